/*
 * Wraps the inflated fragment_user_types root and exposes its AnimatedRecyclerView as
 * animatedList. The root is found by its layout tag and the list by its id, through the id table
 * built in the static block. A TypesViewModel can be stored through setVariable or the setter and
 * read back, but executeBindings only clears the dirty flags. The inflate overloads reach the
 * constructor either through DataBindingUtil or through bind, which first checks the root's layout
 * tag.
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

import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.R;
import grand.jazz.services.viewmodel.TypesViewModel;

/**
 * Binding of fragment_user_types: the list is set up by TypesFragment, and no expression reads the
 * view model, so setting it rebinds nothing.
 */
public class FragmentUserTypesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AnimatedRecyclerView animatedList;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    private TypesViewModel mTypesViewModel;

    static {
        sIncludes = null;
        // The list has an id rather than a binding expression, so it is found through this table,
        // not by a tag.
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.animated_list to slot 1 of the bindings array, right after the root at slot 0.
        sViewsWithIds.put(R.id.animated_list, 1);
    }

    public FragmentUserTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until the invalidateAll call at the end of the constructor narrows them
        // to 0x2.
        this.mDirtyFlags = -1;
        // Two slots: index 0 is the root found by tag, and index 1 is the list found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.animatedList = (AnimatedRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Requests the first rebind; since executeBindings sets nothing, this only clears the
        // dirty flags.
        invalidateAll();
    }

    @Nullable
    public TypesViewModel getTypesViewModel() {
        return this.mTypesViewModel;
    }

    public void setTypesViewModel(@Nullable TypesViewModel typesViewModel) {
        // Only the reference is stored: no dirty bit is set and no observer is registered, so
        // later changes inside the view model reach no view here.
        this.mTypesViewModel = typesViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set here; any non-zero value makes hasPendingBindings
            // true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 60 is the only id accepted; any other id leaves the view model unchanged and returns
        // false.
        if (variableId == 60) {
            setTypesViewModel((TypesViewModel) variable);
            return true;
        }
        return false;
    }

    public static FragmentUserTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserTypesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_types, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then handed to bind with the given
        // component.
        return bind(inflater.inflate(R.layout.fragment_user_types, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentUserTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserTypesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards against binding a view from another layout; a mismatch throws with
        // the tag found.
        if ("layout/fragment_user_types_0".equals(view.getTag())) {
            return new FragmentUserTypesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
