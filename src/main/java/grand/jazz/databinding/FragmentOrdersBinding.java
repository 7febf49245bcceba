/*
 * Ties the orders list screen to an OrdersViewModel through Android data binding. A RecyclerView
 * takes the view model's ordersAdapter, and a TextView takes its visiablity value as its
 * visibility. setOrdersViewModel or setVariable registers the model, and its change events and
 * invalidateAll set bits in mDirtyFlags. executeBindings then takes the bits and rewrites only the
 * views whose mask they hit.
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

import grand.jazz.orders.view.OrdersAdapter;
import grand.jazz.orders.viewmodel.OrdersViewModel;

/**
 * Binds fragment_orders to an OrdersViewModel: a RecyclerView fed by its ordersAdapter and
 * a TextView whose visibility comes from visiablity.
 */
public class FragmentOrdersBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Indexes from mapBindings: 0 is the root, 1 the list and 2 the TextView whose visibility is
     * bound.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 is the view model, 0x2 its ordersAdapter and 0x4 invalidateAll. The constructor's
     * invalidateAll replaces the -1 with 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrdersViewModel mOrdersViewModel;

    /**
     * Maps the three tagged views of an inflated fragment_orders root and clears their tags. The 1
     * passed to super reserves the observed slot that setOrdersViewModel fills as local field 0.
     */
    public FragmentOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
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

    /**
     * 0x4 falls inside both masks used in executeBindings, so the adapter and the visibility are
     * both rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 47 is accepted; other ids return false, and an object of the wrong type under 47
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of ordersViewModel
        if (47 == variableId) {
            setOrdersViewModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 0 so its changes reach onFieldChange, then sets bit 0x1. A null
     * model is allowed.
     */
    public void setOrdersViewModel(@Nullable OrdersViewModel OrdersViewModel) {
        updateRegistration(0, OrdersViewModel);
        this.mOrdersViewModel = OrdersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public OrdersViewModel getOrdersViewModel() {
        return mOrdersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 and 46 returns false and triggers no rebind.
     */
    private boolean onChangeOrdersViewModel(OrdersViewModel OrdersViewModel, int fieldId) {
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

    /**
     * Takes and zeroes the flags under the lock, so changes during the pass are kept for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, when no view model is set.
        int ordersViewModelVisiablity = 0;
        OrdersAdapter ordersViewModelOrdersAdapter = null;
        // localize variables for thread safety
        // ordersViewModel
        OrdersViewModel ordersViewModel = mOrdersViewModel;



        // The adapter is re-read for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ordersViewModel != null) {
                    // read ordersViewModel.ordersAdapter
                    ordersViewModelOrdersAdapter = ordersViewModel.getOrdersAdapter();
                }
        }
        // Visibility uses the narrower 0x5 mask. An ordersAdapter change alone gives 0x2 & 0x5 =
        // 0, so visiablity is not re-read and the TextView keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ordersViewModel != null) {
                    // read ordersViewModel.visiablity
                    ordersViewModelVisiablity = ordersViewModel.getVisiablity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model, leaving the list without an adapter.
            this.mboundView1.setAdapter(ordersViewModelOrdersAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(ordersViewModelVisiablity);
        }
    }
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOrdersBinding>inflate(inflater, grand.jazz.R.layout.fragment_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(grand.jazz.R.layout.fragment_orders, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a RuntimeException that names the tag found, unless the view carries the root tag
     * of fragment_orders.
     */
    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ordersViewModel
        flag 1 (0x2L): ordersViewModel.ordersAdapter
        flag 2 (0x4L): null
        flag mapping end*/
}
