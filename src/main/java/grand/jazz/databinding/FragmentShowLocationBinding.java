/*
 * Holds the views of the location-display layout: the root and a PickMapView, located once by
 * mapBindings, with the map exposed as a field. No variables exist, so nothing is observed; the
 * dirty flag only records whether a rebind asked for by invalidateAll has run. Every inflate path
 * reaches the constructor through bind, which checks the root's layout tag first.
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

import grand.jazz.R;
import grand.jazz.maps.PickMapView;

/**
 * Binding of fragment_show_location: the layout declares no variables, so it only holds the map.
 */
public class FragmentShowLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PickMapView mapShowLocation;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where the constructor reads the map back, so the two numbers must change
        // together.
        sViewsWithIds.put(R.id.map_show_location, 1);
    }

    public FragmentShowLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable objects are registered, which is why onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root at 0 and the map at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mapShowLocation = (PickMapView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // With nothing to evaluate, running bindings only clears the flag that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, since the layout has no variables.
        return false;
    }

    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShowLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_location, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then passes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_show_location, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentShowLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none at all, ends in a RuntimeException naming the tag found.
        if ("layout/fragment_show_location_0".equals(view.getTag())) {
            return new FragmentShowLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
