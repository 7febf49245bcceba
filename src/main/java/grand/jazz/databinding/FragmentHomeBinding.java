/*
 * Declares the typed view fields and view-model slot for the home screen's data binding, with
 * static factories that either inflate R.layout.fragment_home or bind an already inflated view.
 * Each factory goes through DataBindingUtil or ViewDataBinding.bind with that layout id, and the
 * library returns the instance; this class only holds the three views and the HomeViewModel.
 * setHomeViewModel is abstract, so storing the model and refreshing the views are left to
 * subclasses.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.R;
import grand.jazz.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedRecyclerView animatedList;
    @NonNull
    public final PanoramaImageView ivHomeHeaderPhoto;
    @NonNull
    public final TextView orders;
    /**
     * Protected so a subclass's setHomeViewModel can store into it; getHomeViewModel returns it
     * and gives null until it is set.
     */
    protected HomeViewModel mHomeViewModel;

    protected FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
            , AnimatedRecyclerView animatedList
            , PanoramaImageView ivHomeHeaderPhoto
            , TextView orders) {
        // localFieldCount is the number of observable slots the library tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.animatedList = animatedList;
        this.ivHomeHeaderPhoto = ivHomeHeaderPhoto;
        this.orders = orders;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library looks up the binding for this view using the fragment_home layout id.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }

}
