/*
 * Binds one active-request row to an OrderItemViewModel: text views show the order's applied-tech
 * text and its creation date and time, and an image view is shown or hidden by showRemoveRequest.
 * Edits in the three text views are written back through null-guarded chains into the order item.
 * Setting the view model, or a property change it reports, ORs bits into mDirtyFlags.
 * executeBindings consumes them, with separate masks for texts (0x7), visibility (0x5) and
 * one-time listener setup (0x4). Clicks are routed by source id: the root calls
 * showCompaniesClick, and the image view calls cancelOrderClick.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.activerequests.response.CreatedAt;
import grand.jazz.activerequests.response.OrderItem;
import grand.jazz.activerequests.viewmodel.OrderItemViewModel;

public class ItemActiveRequestOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression but are captured by id into slots 5 and 6 of
        // the bindings array.
        sViewsWithIds.put(R.id.ll_order_image_container, 5);
        sViewsWithIds.put(R.id.iv_categories_icon, 6);
    }
    // views
    @NonNull
    public final ImageView ivCategoriesIcon;
    @NonNull
    public final LinearLayout llOrderImageContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bound image view: its visibility follows showRemoveRequest, and a click on it calls
     * cancelOrderClick through click id 2.
     */
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private OrderItemViewModel mOrderItemViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;
    /**
     * The root uses click id 1 (mCallback46) and mboundView4 uses id 2 (mCallback47);
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes; the chain here has only two links, view model and
        // order item, before setAppliedTechText.
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getAppliedTechText()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().setAppliedTechText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mOrderItemViewModel.getOrderItem()
            OrderItem mboundView0mOrderItemViewModelOrderItem = null;
            // mOrderItemViewModel != null
            boolean mOrderItemViewModelJavaLangObjectNull = false;
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveRequestOrderBinding.this.mOrderItemViewModel;
            // mOrderItemViewModel.getOrderItem() != null
            boolean mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull = false;



            // A null view model or order item drops the edit instead of throwing.
            mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
            if (mOrderItemViewModelJavaLangObjectNull) {


                mboundView0mOrderItemViewModelOrderItem = mOrderItemViewModel.getOrderItem();

                mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull = (mboundView0mOrderItemViewModelOrderItem) != (null);
                if (mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull) {




                    // Example: typing "2 applied" with a view model that holds an order item
                    // stores "2 applied" as that item's applied-tech text. No dirty bit is set by
                    // this listener.
                    mboundView0mOrderItemViewModelOrderItem.setAppliedTechText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's text into createdAt's date; view model, order item and createdAt
        // must all be non-null, or the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().getDate()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveRequestOrderBinding.this.mOrderItemViewModel;
            // mOrderItemViewModel.getOrderItem()
            OrderItem mboundView0mOrderItemViewModelOrderItem = null;
            // mOrderItemViewModel.getOrderItem().getCreatedAt()
            CreatedAt mOrderItemViewModelOrderItemCreatedAt = null;
            // mOrderItemViewModel != null
            boolean mOrderItemViewModelJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem() != null
            boolean mOrderItemViewModelOrderItemJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem().getCreatedAt() != null
            boolean mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull = false;




            mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
            if (mOrderItemViewModelJavaLangObjectNull) {


                mboundView0mOrderItemViewModelOrderItem = mOrderItemViewModel.getOrderItem();

                mOrderItemViewModelOrderItemJavaLangObjectNull = (mboundView0mOrderItemViewModelOrderItem) != (null);
                if (mOrderItemViewModelOrderItemJavaLangObjectNull) {


                    mOrderItemViewModelOrderItemCreatedAt = mboundView0mOrderItemViewModelOrderItem.getCreatedAt();

                    mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull = (mOrderItemViewModelOrderItemCreatedAt) != (null);
                    if (mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull) {




                        mOrderItemViewModelOrderItemCreatedAt.setDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into createdAt's time, under the same three null checks as the
        // date listener.
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().getTime()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().setTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveRequestOrderBinding.this.mOrderItemViewModel;
            // mOrderItemViewModel.getOrderItem().getCreatedAt()
            CreatedAt mOrderItemViewModelOrderItemCreatedAt = null;
            // mOrderItemViewModel != null
            boolean mOrderItemViewModelJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem() != null
            boolean mOrderItemViewModelOrderItemJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem().getCreatedAt() != null
            boolean mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem()
            OrderItem mboundView0mOrderItemViewModelOrderItem_01 = null;




            mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
            if (mOrderItemViewModelJavaLangObjectNull) {


                mboundView0mOrderItemViewModelOrderItem_01 = mOrderItemViewModel.getOrderItem();

                mOrderItemViewModelOrderItemJavaLangObjectNull = (mboundView0mOrderItemViewModelOrderItem_01) != (null);
                if (mOrderItemViewModelOrderItemJavaLangObjectNull) {


                    mOrderItemViewModelOrderItemCreatedAt = mboundView0mOrderItemViewModelOrderItem_01.getCreatedAt();

                    mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull = (mOrderItemViewModelOrderItemCreatedAt) != (null);
                    if (mOrderItemViewModelOrderItemCreatedAtJavaLangObjectNull) {




                        mOrderItemViewModelOrderItemCreatedAt.setTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // sync flags
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super is the observable-local count, matching registration slot 0 in
     * setOrderItemViewModel.
     */
    public ItemActiveRequestOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The bindings array holds 7 views: 0–4 are found by binding tags, and 5 and 6 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (ImageView) bindings[6];
        this.llOrderImageContainer = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        // Clears the tag that mapBindings matched on, once the view is held in its field.
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 1);
        // Runs last, so the first pass sees only bit 0x4. That bit passes all three masks, so it
        // attaches listeners, fills texts and sets the image view's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already covers both the 0x7 and 0x5 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, through setOrderItemViewModel; other ids return false.
        // A non-null value of the wrong type throws ClassCastException from the cast.
        if (45 == variableId) {
            setOrderItemViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItemViewModel(@Nullable OrderItemViewModel OrderItemViewModel) {
        // Registers the view model as observable local 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, OrderItemViewModel);
        this.mOrderItemViewModel = OrderItemViewModel;
        synchronized(this) {
            // Bit 0x1 passes both the 0x7 and 0x5 masks, so a new view model refreshes the texts
            // and the image visibility, but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public OrderItemViewModel getOrderItemViewModel() {
        return mOrderItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemViewModel((OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItemViewModel(OrderItemViewModel OrderItemViewModel, int fieldId) {
        // Property id 0 sets 0x1, which refreshes texts and visibility. Property id 44 sets only
        // 0x2, which passes the 0x7 text mask but not the 0x5 visibility mask, so
        // showRemoveRequest is not re-read for it. True asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        // Snapshot and clear under the lock; bits set during this pass stay in mDirtyFlags and
        // drive a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemViewModelOrderItemCreatedAtDate = null;
        java.lang.String orderItemViewModelOrderItemCreatedAtTime = null;
        int orderItemViewModelShowRemoveRequestViewGONEViewVISIBLE = 0;
        // Read once, so the whole pass uses one view model even if the setter runs meanwhile.
        OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
        boolean orderItemViewModelShowRemoveRequest = false;
        java.lang.String orderItemViewModelOrderItemAppliedTechText = null;
        CreatedAt orderItemViewModelOrderItemCreatedAt = null;
        OrderItem orderItemViewModelOrderItem = null;

        // Each getter runs only when its parent is non-null. A null order item leaves the
        // applied-tech text, date and time all null, and a missing createdAt nulls only date and
        // time.
        if ((dirtyFlags & 0x7L) != 0) {



                if (orderItemViewModel != null) {
                    // read orderItemViewModel.orderItem
                    orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();
                }


                if (orderItemViewModelOrderItem != null) {
                    // read orderItemViewModel.orderItem.createdAt
                    orderItemViewModelOrderItemCreatedAt = orderItemViewModelOrderItem.getCreatedAt();
                    // read orderItemViewModel.orderItem.appliedTechText
                    orderItemViewModelOrderItemAppliedTechText = orderItemViewModelOrderItem.getAppliedTechText();
                }


                if (orderItemViewModelOrderItemCreatedAt != null) {
                    // read orderItemViewModel.orderItem.createdAt.date
                    orderItemViewModelOrderItemCreatedAtDate = orderItemViewModelOrderItemCreatedAt.getDate();
                    // read orderItemViewModel.orderItem.createdAt.time
                    orderItemViewModelOrderItemCreatedAtTime = orderItemViewModelOrderItemCreatedAt.getTime();
                }
            // Visibility is re-derived only for bits 0x1 or 0x4. With no view model,
            // showRemoveRequest stays false.
            if((dirtyFlags & 0x5L) != 0) {

                if (orderItemViewModel != null) {
                    // read orderItemViewModel.showRemoveRequest
                    orderItemViewModelShowRemoveRequest = orderItemViewModel.isShowRemoveRequest();
                }
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; mDirtyFlags
                // is not changed here.
                if(orderItemViewModelShowRemoveRequest) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read orderItemViewModel.showRemoveRequest ? View.VISIBLE : View.GONE
                orderItemViewModelShowRemoveRequestViewGONEViewVISIBLE = ((orderItemViewModelShowRemoveRequest) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only on an invalidate-all pass, attaching both click listeners and the three text
        // watchers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // A click on the image view arrives in _internalCallbackOnClick with sourceId 2.
            this.mboundView4.setOnClickListener(mCallback47);
        }
        // A null string from a broken chain is passed to setText as is.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderItemViewModelOrderItemAppliedTechText);
            TextViewBindingAdapter.setText(this.mboundView2, orderItemViewModelOrderItemCreatedAtDate);
            TextViewBindingAdapter.setText(this.mboundView3, orderItemViewModelOrderItemCreatedAtTime);
        }
        // Example: isShowRemoveRequest true gives View.VISIBLE; false gives View.GONE, which hides
        // the image view and takes it out of layout.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(orderItemViewModelShowRemoveRequestViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Ids 1 and 2 are the ones the constructor gave the two listeners; any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mOrderItemViewModel != null
                boolean mOrderItemViewModelJavaLangObjectNull = false;
                // mOrderItemViewModel
                OrderItemViewModel mOrderItemViewModel = this.mOrderItemViewModel;



                // With no view model bound, a root click does nothing.
                mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
                if (mOrderItemViewModelJavaLangObjectNull) {




                    mOrderItemViewModel.showCompaniesClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mOrderItemViewModel != null
                boolean mOrderItemViewModelJavaLangObjectNull_1 = false;
                // mOrderItemViewModel
                OrderItemViewModel mOrderItemViewModel_1 = this.mOrderItemViewModel;



                // Same null guard for the image-view click; cancelOrderClick runs only when a view
                // model is bound.
                mOrderItemViewModelJavaLangObjectNull_1 = (mOrderItemViewModel_1) != (null);
                if (mOrderItemViewModelJavaLangObjectNull_1) {




                    mOrderItemViewModel_1.cancelOrderClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemActiveRequestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveRequestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this class's layout and builds the binding. With attachToRoot
        // true, the row is added to root.
        return (ItemActiveRequestOrderBinding)DataBindingUtil.<ItemActiveRequestOrderBinding>inflate(inflater, R.layout.item_active_request_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActiveRequestOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveRequestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_active_request_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActiveRequestOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveRequestOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag. Any other tag, or a null tag, throws
        // RuntimeException naming the tag found.
        if (!"layout/item_active_request_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveRequestOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderItemViewModel
        flag 1 (0x2L): orderItemViewModel.orderItem
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): orderItemViewModel.showRemoveRequest is false
        flag 4 (0x10L): orderItemViewModel.showRemoveRequest is true
    flag mapping end*/
}
