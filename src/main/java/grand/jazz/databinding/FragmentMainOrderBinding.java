/*
 * Holds the root, tab strip and pager of fragment_main_order and exposes the tab strip and pager
 * as public fields for the code that sets them up. Nothing is observed: the superclass gets zero
 * slots, onFieldChange has no cases, and the view model setter only stores its argument. A pass
 * therefore does no view work and only clears the flags that invalidateAll sets. The static
 * inflate and bind methods build the binding only for a view with the layout's root tag.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import grand.jazz.R;
import grand.jazz.ordersmain.MainOrdersViewModel;

/**
 * Binds fragment_main_order: the tab strip and the pager of the two order tabs. The view model
 * variable is held but no expression reads it.
 */
public class FragmentMainOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two child views are found by id through this map at indices 1 and 2, so their tags
        // are left alone; only the root is found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final SmartTabLayout viewpagertab;
    // variables
    @Nullable
    private MainOrdersViewModel mMainOrdersViewModel;
    // sync flags
    private long mDirtyFlags = -1;

    public FragmentMainOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since no expression reads the view model.
        super(bindingComponent, root, 0);
        // 3 views: the root at 0, the tab strip at 1 and the pager at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared and then replaced with this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.viewpager = (ViewPager) bindings[2];
        this.viewpagertab = (SmartTabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit; as no view depends on it, the pass it triggers just
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of mainOrdersViewModel
        if (34 == variableId) {
            setMainOrdersViewModel((MainOrdersViewModel) variable);
        }
        else {
            // Other ids return false, so the caller learns the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainOrdersViewModel(@Nullable MainOrdersViewModel MainOrdersViewModel) {
        // No registration, dirty flag or rebind follows: the value is kept only for
        // getMainOrdersViewModel.
        this.mMainOrdersViewModel = MainOrdersViewModel;
    }
    @Nullable
    public MainOrdersViewModel getMainOrdersViewModel() {
        return mMainOrdersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; DataBindingUtil picks this class from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainOrderBinding>inflate(inflater, R.layout.fragment_main_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_main_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root before its children are cast.
        if (!"layout/fragment_main_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainOrdersViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
