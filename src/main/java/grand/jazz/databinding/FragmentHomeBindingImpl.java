/*
 * Binds the default home layout: a root LinearLayout, a header photo, an orders text and an
 * animated list, with the last three handed up to FragmentHomeBinding. The view model setter only
 * keeps the reference. Flags therefore change only through invalidateAll or a slot-0 change event,
 * and executeBindings just clears them.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.R;
import grand.jazz.home.viewmodel.HomeViewModel;

/**
 * Binding for the default layout/fragment_home. No view reads homeViewModel (HomeFragment
 * sets the list's adapter itself), so passes only clear flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices 1 to 3; these views are located by id, so their tags
        // are not cleared and only the root's is.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_header_photo, 1);
        sViewsWithIds.put(R.id.orders, 2);
        sViewsWithIds.put(R.id.animated_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped views are needed by the superclass constructor, and no statement may come
        // before super, so the array is built in the this(...) argument; 4 counts the root and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; each cast matches the index given in sViewsWithIds.
        super(bindingComponent, root, 1
                , (AnimatedRecyclerView) bindings[3]
                , (PanoramaImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the full-refresh bit in place and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32: homeViewModel
        if (32 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // Stores the reference only: no view depends on it.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeViewModel(HomeViewModel HomeViewModel, int fieldId) {
        // A whole-object change sets 0x1; other property ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass consists only of clearing the flags, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
