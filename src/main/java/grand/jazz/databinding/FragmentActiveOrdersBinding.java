/*
 * Binds the active-orders layout to an OrdersViewModel, putting its adapter on a RecyclerView and
 * its visibility value on a TextView. setActiveOrdersViewModel registers the view model as
 * observable slot 0. onChangeActiveOrdersViewModel turns its notices into bits in mDirtyFlags, and
 * executeBindings reads back only the values those bits cover. The adapter is refreshed for any
 * bit, while the visibility is refreshed only when the view model is replaced or everything is
 * invalidated.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.activerequests.view.OrdersAdapter;
import grand.jazz.activerequests.viewmodel.OrdersViewModel;

public class FragmentActiveOrdersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views are found by tag and have no id; the number in each name is the view's slot in
     * the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 means the view model was replaced, 0x2 a field 46 notice, and 0x4 a full
     * invalidate; the starting value of -1 marks everything as pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrdersViewModel mActiveOrdersViewModel;

    public FragmentActiveOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots, all found by tag because sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks, so a full invalidate refreshes the
                // adapter and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of activeOrdersViewModel
        if (4 == variableId) {
            setActiveOrdersViewModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActiveOrdersViewModel(@Nullable OrdersViewModel ActiveOrdersViewModel) {
        updateRegistration(0, ActiveOrdersViewModel);
        this.mActiveOrdersViewModel = ActiveOrdersViewModel;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x4 from the first invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public OrdersViewModel getActiveOrdersViewModel() {
        return mActiveOrdersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActiveOrdersViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and id 46 means ordersAdapter changed. Any other
     * field id returns false and causes no rebind.
     */
    private boolean onChangeActiveOrdersViewModel(OrdersViewModel ActiveOrdersViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 46: ordersAdapter changed
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activeOrdersViewModelVisiablity = 0;
        OrdersAdapter activeOrdersViewModelOrdersAdapter = null;
        // localize variables for thread safety
        // activeOrdersViewModel
        OrdersViewModel activeOrdersViewModel = mActiveOrdersViewModel;



        // The adapter is read for any bit; for example, a field 46 notice sets 0x2, and 0x2 & 0x7
        // is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activeOrdersViewModel != null) {
                    // read activeOrdersViewModel.ordersAdapter
                    activeOrdersViewModelOrdersAdapter = activeOrdersViewModel.getOrdersAdapter();
                }
        }
        // Visibility is read only for 0x1 or 0x4. A lone 0x2 gives 0x2 & 0x5 = 0, so the
        // TextView's visibility stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                if (activeOrdersViewModel != null) {
                    // read activeOrdersViewModel.visiablity
                    activeOrdersViewModelVisiablity = activeOrdersViewModel.getVisiablity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, the RecyclerView is given a null adapter.
            this.mboundView1.setAdapter(activeOrdersViewModelOrdersAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int from getVisiablity goes straight to setVisibility; without a view model it
            // is 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(activeOrdersViewModelVisiablity);
        }
    }
    @NonNull
    public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentActiveOrdersBinding>inflate(inflater, grand.jazz.R.layout.fragment_active_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(grand.jazz.R.layout.fragment_active_orders, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentActiveOrdersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActiveOrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_active_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActiveOrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activeOrdersViewModel
        flag 1 (0x2L): activeOrdersViewModel.visiablity
        flag 2 (0x4L): null
        flag mapping end*/
}
