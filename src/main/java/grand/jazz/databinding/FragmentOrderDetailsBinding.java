/*
 * Keeps the order-details screen in step with an OrderDetailsViewModel through Android data
 * binding. The view model comes in through setVariable or setOrderDetailsViewModel, which also
 * registers it for property changes. Its change events and invalidateAll set bits in mDirtyFlags.
 * Each executeBindings pass takes and clears those bits, reads the view model's orderDetailsItem
 * and then its worker, createdAt, description and status, and writes them into four TextViews and
 * the step view. The rate and cancel buttons send clicks back through _internalCallbackOnClick to
 * the view model, and instances come from the static inflate and bind factories.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import grand.jazz.orderdetails.response.OrderDetailsItem;
import grand.jazz.orderdetails.viewmodel.OrderDetailsViewModel;
import grand.jazz.orders.response.CreatedAt;
import grand.jazz.orders.response.Worker;

import params.com.stepview.StatusViewScroller;

/**
 * Binds fragment_order_details to an OrderDetailsViewModel: the status steps (through
 * OrderDetailsViewModel.setOrderStatus), the worker's name, the date, time and description of the
 * order, and the rate and cancel buttons.
 */
public class FragmentOrderDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone, so every slot in the mapBindings array is a
     * tagged, bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnOrderDetailsCancel;
    @NonNull
    public final Button btnOrderDetailsRate;
    /**
     * Indexes from mapBindings: 0 is the root, and 2 to 5 take the worker name, date, time and
     * description in that order.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Fed only through the static OrderDetailsViewModel.setOrderStatus, never written to directly
     * here.
     */
    @NonNull
    public final StatusViewScroller stOrderDetails;
    // variables
    @Nullable
    private OrderDetailsViewModel mOrderDetailsViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on the rate button and mCallback2 on the cancel button. The number each is
     * built with is the sourceId that _internalCallbackOnClick switches on. mDirtyFlags below uses
     * bit 0x1 for a new or wholly changed view model, 0x2 for orderDetailsItem and 0x4 for
     * invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // sync flags
    private long mDirtyFlags = -1;

    /**
     * Takes an inflated fragment_order_details root and maps its eight tagged views at indexes 0
     * to 7. It clears their tags, builds the two click callbacks and marks everything dirty. The 1
     * passed to super reserves one observed slot, which setOrderDetailsViewModel fills as local
     * field 0.
     */
    public FragmentOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnOrderDetailsCancel = (Button) bindings[7];
        this.btnOrderDetailsCancel.setTag(null);
        this.btnOrderDetailsRate = (Button) bindings[6];
        this.btnOrderDetailsRate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stOrderDetails = (StatusViewScroller) bindings[1];
        this.stOrderDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4 alone. The first pass therefore attaches both click
        // listeners and sets every text, to null if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit that reattaches the click listeners. It also lies inside the 0x7
     * mask, so every value is re-read as well; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, since executeBindings clears all of them at once.
     */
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
     * Only id 43 is accepted; any other id changes nothing and returns false. A non-null object of
     * another type under id 43 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of orderDetailsViewModel
        if (43 == variableId) {
            setOrderDetailsViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the new model in observed slot 0, so its property changes reach
     * onFieldChange. Bit 0x1 then makes the next pass re-read the whole chain. A null model is
     * allowed: the texts become null and the click handlers do nothing.
     */
    public void setOrderDetailsViewModel(@Nullable OrderDetailsViewModel OrderDetailsViewModel) {
        updateRegistration(0, OrderDetailsViewModel);
        this.mOrderDetailsViewModel = OrderDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its variable 43 changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailsViewModel getOrderDetailsViewModel() {
        return mOrderDetailsViewModel;
    }

    /**
     * Only slot 0 is observed. A true result means a flag was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailsViewModel((OrderDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id of the view model returns false, so that change leaves the views as they
     * are until one of the two handled ids or invalidateAll sets a bit.
     */
    private boolean onChangeOrderDetailsViewModel(OrderDetailsViewModel OrderDetailsViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 42: orderDetailsItem changed
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes arriving during this pass set fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailsViewModelOrderDetailsItemStatus = null;
        java.lang.String orderDetailsViewModelOrderDetailsItemWorkerName = null;
        java.lang.String orderDetailsViewModelOrderDetailsItemCreatedAtDate = null;
        java.lang.String orderDetailsViewModelOrderDetailsItemCreatedAtTime = null;
        java.lang.String orderDetailsViewModelOrderDetailsItemDescription = null;
        Worker orderDetailsViewModelOrderDetailsItemWorker = null;
        CreatedAt orderDetailsViewModelOrderDetailsItemCreatedAt = null;
        OrderDetailsItem orderDetailsViewModelOrderDetailsItem = null;
        OrderDetailsViewModel orderDetailsViewModel = mOrderDetailsViewModel;

        // Any of the three bits triggers a full re-read. Each value is read only from a non-null
        // parent, so a missing link leaves everything below it null. For example, an item whose
        // worker is null gives a null name, while date, time and description still show.
        if ((dirtyFlags & 0x7L) != 0) {

                if (orderDetailsViewModel != null) {
                    // read orderDetailsViewModel.orderDetailsItem
                    orderDetailsViewModelOrderDetailsItem = orderDetailsViewModel.getOrderDetailsItem();
                }

                if (orderDetailsViewModelOrderDetailsItem != null) {
                    // read orderDetailsViewModel.orderDetailsItem.status
                    orderDetailsViewModelOrderDetailsItemStatus = orderDetailsViewModelOrderDetailsItem.getStatus();
                    // read orderDetailsViewModel.orderDetailsItem.worker
                    orderDetailsViewModelOrderDetailsItemWorker = orderDetailsViewModelOrderDetailsItem.getWorker();
                    // read orderDetailsViewModel.orderDetailsItem.createdAt
                    orderDetailsViewModelOrderDetailsItemCreatedAt = orderDetailsViewModelOrderDetailsItem.getCreatedAt();
                    // read orderDetailsViewModel.orderDetailsItem.description
                    orderDetailsViewModelOrderDetailsItemDescription = orderDetailsViewModelOrderDetailsItem.getDescription();
                }

                if (orderDetailsViewModelOrderDetailsItemWorker != null) {
                    // read orderDetailsViewModel.orderDetailsItem.worker.name
                    orderDetailsViewModelOrderDetailsItemWorkerName = orderDetailsViewModelOrderDetailsItemWorker.getName();
                }

                if (orderDetailsViewModelOrderDetailsItemCreatedAt != null) {
                    // read orderDetailsViewModel.orderDetailsItem.createdAt.date
                    orderDetailsViewModelOrderDetailsItemCreatedAtDate = orderDetailsViewModelOrderDetailsItemCreatedAt.getDate();
                    // read orderDetailsViewModel.orderDetailsItem.createdAt.time
                    orderDetailsViewModelOrderDetailsItemCreatedAtTime = orderDetailsViewModelOrderDetailsItemCreatedAt.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Needs bit 0x4, which only invalidateAll sets. After a new view model the flags are
            // 0x1, and 0x1 & 0x4 is 0, so the buttons keep the listeners attached on the first
            // pass.
            this.btnOrderDetailsCancel.setOnClickListener(mCallback2);
            this.btnOrderDetailsRate.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five views are written together whenever any bit is set. setOrderStatus receives
            // the step view and the status, even when the status is null.
            TextViewBindingAdapter.setText(this.mboundView2, orderDetailsViewModelOrderDetailsItemWorkerName);
            TextViewBindingAdapter.setText(this.mboundView3, orderDetailsViewModelOrderDetailsItemCreatedAtDate);
            TextViewBindingAdapter.setText(this.mboundView4, orderDetailsViewModelOrderDetailsItemCreatedAtTime);
            TextViewBindingAdapter.setText(this.mboundView5, orderDetailsViewModelOrderDetailsItemDescription);
            OrderDetailsViewModel.setOrderStatus(this.stOrderDetails, orderDetailsViewModelOrderDetailsItemStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read once into a local, and each click is dropped while it is null.
        switch(sourceId) {
            case 1: {
                // orderDetailsViewModel
                OrderDetailsViewModel orderDetailsViewModel = mOrderDetailsViewModel;
                // orderDetailsViewModel != null
                boolean orderDetailsViewModelJavaLangObjectNull = (orderDetailsViewModel) != (null);
                if (orderDetailsViewModelJavaLangObjectNull) {

                    orderDetailsViewModel.rateOrderClick();
                }
                break;
            }
            case 2: {
                // orderDetailsViewModel
                OrderDetailsViewModel orderDetailsViewModel = mOrderDetailsViewModel;
                // orderDetailsViewModel != null
                boolean orderDetailsViewModelJavaLangObjectNull = (orderDetailsViewModel) != (null);
                if (orderDetailsViewModelJavaLangObjectNull) {

                    orderDetailsViewModel.cancelOrderClick();
                }
                break;
            }
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_order_details under root, attaching it if asked, and
     * returns the binding of its root.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderDetailsBinding>inflate(inflater, R.layout.fragment_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the result through bind and its
     * tag check.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a RuntimeException that names the tag it found, unless the view carries the root
     * tag of fragment_order_details. A view from another layout is therefore rejected rather than
     * mis-mapped.
     */
    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailsViewModel
        flag 1 (0x2L): orderDetailsViewModel.orderDetailsItem
        flag 2 (0x4L): null
        flag mapping end*/
}
