/*
 * Connects the services layout to a ServicesViewModel by handing the view model's adapter to the
 * AnimatedRecyclerView through the static ServicesViewModel.getServiceAdapterBinding. The view
 * model is observed as local field 0: a whole-object change sets dirty bit 1, a change to its
 * property 54 sets bit 2, and invalidateAll sets bit 4. executeBindings takes and clears those
 * flags under the lock and, if any of the three is set, re-reads the adapter and passes it on. The
 * header photo is only located and exposed, with nothing bound to it.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.R;
import grand.jazz.services.view.ServicesAdapter;
import grand.jazz.services.viewmodel.ServicesViewModel;

/**
 * Binds fragment_services to a ServicesViewModel: the list gets the view model's adapter through
 * the "app:services_adapter" binding adapter.
 */
public class FragmentServicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AnimatedRecyclerView animatedList;
    @NonNull
    public final PanoramaImageView ivHomeHeaderPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is the view model, bit 2 its adapter property and bit 4 a full rebind; -1 at the start
     * marks everything until the constructor's invalidateAll leaves only 4.
     */
    private long mDirtyFlags;
    @Nullable
    private ServicesViewModel mServiceViewModel;

    static {
        sIncludes = null;
        // The header photo has an id but no binding expression: slot 2, after the root (0) and the
        // bound list (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_header_photo, 2);
    }

    public FragmentServicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, the bound list at 1 and the photo at 2 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.animatedList = (AnimatedRecyclerView) bindings[1];
        this.animatedList.setTag((Object) null);
        this.ivHomeHeaderPhoto = (PanoramaImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ServicesViewModel getServiceViewModel() {
        return this.mServiceViewModel;
    }

    public void setServiceViewModel(@Nullable ServicesViewModel serviceViewModel) {
        // Registers the new view model as observable field 0 before storing it; a null argument
        // drops the previous registration and later yields a null adapter.
        updateRegistration(0, serviceViewModel);
        this.mServiceViewModel = serviceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 53 is this binding's id for the serviceViewModel variable, the same id setVariable
        // accepts.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceViewModel((ServicesViewModel) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Field id 0 means all properties changed, 54 the adapter.
     */
    private boolean onChangeServiceViewModel(ServicesViewModel serviceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId != 54) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServicesAdapter servicesAdapter = null;
        ServicesViewModel serviceViewModel = this.mServiceViewModel;
        // Any of the three bits refreshes the list. Example: property 54 changes, the flags become
        // 2, 2 & 7 = 2, so the adapter is re-read; with no view model servicesAdapter stays null.
        if ((dirtyFlags & 7) != 0 && serviceViewModel != null) {
            servicesAdapter = serviceViewModel.getServicesAdapter();
        }
        if ((dirtyFlags & 7) != 0) {
            // Called on every refresh even when servicesAdapter is null, so the list is also
            // handed null once the view model is gone.
            ServicesViewModel.getServiceAdapterBinding(this.animatedList, servicesAdapter);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 alone, which still falls inside the mask of 7 that
            // executeBindings tests.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 53 is accepted; the cast throws if the object passed is not a ServicesViewModel.
        if (variableId == 53) {
            setServiceViewModel((ServicesViewModel) variable);
            return true;
        }
        return false;
    }

    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentServicesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_services, root, attachToRoot, bindingComponent);
    }

    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_services, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws with the tag
        // found in the message.
        if ("layout/fragment_services_0".equals(view.getTag())) {
            return new FragmentServicesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
