/*
 * Holds the views of the location-picking layout: the root, a PickMapView, an address TextView and
 * a confirm Button, found once by mapBindings and exposed as fields. With no variables there is
 * nothing to observe or evaluate, so the dirty flag only records whether a rebind asked for by
 * invalidateAll has run yet. Every inflate path reaches the constructor through bind, which checks
 * the root's layout tag first.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.maps.PickMapView;

/**
 * Binding of fragment_select_location: the layout declares no variables, so it only holds the views
 * that have ids.
 */
public class FragmentSelectLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSelectLocationConfirm;
    @NonNull
    public final PickMapView mapSelectLocation;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSelectLocationAddress;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots after the root (0).
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array mapBindings returns, and the constructor reads
        // the same slots back, so a number changed here needs the matching cast in the constructor
        // changed too.
        sViewsWithIds.put(R.id.map_select_location, 1);
        sViewsWithIds.put(R.id.tv_select_location_address, 2);
        sViewsWithIds.put(R.id.btn_select_location_confirm, 3);
    }

    public FragmentSelectLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding watches no observable objects, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 4 is the root plus the three slots mapped above, so it must stay one more than
        // the highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSelectLocationConfirm = (Button) bindings[3];
        this.mapSelectLocation = (PickMapView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then records this binding on the
        // root view instead.
        this.mboundView0.setTag((Object) null);
        this.tvSelectLocationAddress = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; executeBindings only clears it again,
        // since there is no expression to evaluate.
        invalidateAll();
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
        // Always false, because the layout declares no variables and so every id is refused.
        return false;
    }

    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelectLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_select_location, root, attachToRoot, bindingComponent);
    }

    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_select_location, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentSelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag at all, ends in the RuntimeException below.
        if ("layout/fragment_select_location_0".equals(view.getTag())) {
            return new FragmentSelectLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
