/*
 * Binds one active-order row to an OrderItemViewModel: three text views show the worker's name and
 * the order's creation date and time, and edits typed into them are written back into the same
 * model objects. Setting the view model, or a property change it reports, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, walks view
 * model → order item → worker and createdAt with a null check at each step, and pushes the strings
 * to the views. A click on the root view calls showCompaniesClick on whichever view model is bound
 * at that moment.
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
import grand.jazz.orders.response.Worker;

public class ItemActiveOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views with no binding expression are still captured by id, into slots 4 and 5 of the
        // array that mapBindings fills in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_image_container, 4);
        sViewsWithIds.put(R.id.iv_categories_icon, 5);
    }
    // views
    @NonNull
    public final ImageView ivCategoriesIcon;
    @NonNull
    public final LinearLayout llOrderImageContainer;
    /**
     * Slots 0–3 are the views that carry binding expressions: 0 is the root, which takes the click
     * listener, and 1–3 show name, date and time.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private OrderItemViewModel mOrderItemViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes, through the watcher that executeBindings attaches
        // on an invalidate-all pass; it copies the new text into the bound worker's name.
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getWorker().getName()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getWorker().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mOrderItemViewModel.getOrderItem().getWorker()
            Worker mboundView0mOrderItemViewModelOrderItemWorker = null;
            // mOrderItemViewModel != null
            boolean mOrderItemViewModelJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem().getWorker() != null
            boolean mboundView0mOrderItemViewModelOrderItemWorkerJavaLangObjectNull = false;
            // mOrderItemViewModel.getOrderItem()
            OrderItem mboundView0mOrderItemViewModelOrderItem = null;
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveOrderBinding.this.mOrderItemViewModel;
            // mOrderItemViewModel.getOrderItem() != null
            boolean mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull = false;



            // Every link is read from the local snapshot and tested before use. A null view model,
            // order item or worker drops the edit silently instead of throwing.
            mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
            if (mOrderItemViewModelJavaLangObjectNull) {


                mboundView0mOrderItemViewModelOrderItem = mOrderItemViewModel.getOrderItem();

                mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull = (mboundView0mOrderItemViewModelOrderItem) != (null);
                if (mboundView0mOrderItemViewModelOrderItemJavaLangObjectNull) {


                    mboundView0mOrderItemViewModelOrderItemWorker = mboundView0mOrderItemViewModelOrderItem.getWorker();

                    mboundView0mOrderItemViewModelOrderItemWorkerJavaLangObjectNull = (mboundView0mOrderItemViewModelOrderItemWorker) != (null);
                    if (mboundView0mOrderItemViewModelOrderItemWorkerJavaLangObjectNull) {




                        // Example: typing "Sam" into mboundView1, with a view model whose order
                        // item has a worker, sets that worker's name to "Sam". This listener
                        // changes the model in place and sets no dirty bit itself.
                        mboundView0mOrderItemViewModelOrderItemWorker.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the name listener, but copies mboundView2's text into the
     * order's createdAt date. An order item without createdAt drops the edit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().getDate()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveOrderBinding.this.mOrderItemViewModel;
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
    /**
     * Same pattern for mboundView3, whose text becomes the createdAt time; each of the three links
     * must be non-null for the write to happen.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().getTime()
            //         is ((OrderItemViewModel) mOrderItemViewModel).getOrderItem().getCreatedAt().setTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mOrderItemViewModel
            OrderItemViewModel mOrderItemViewModel = ItemActiveOrderBinding.this.mOrderItemViewModel;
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
     * The 1 passed to super is the number of observable locals, matching the single registration
     * slot 0 that setOrderItemViewModel uses.
     */
    public ItemActiveOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns an array of 6 views: slots 0–3 are found by their binding tags in
        // the layout, and slots 4 and 5 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (ImageView) bindings[5];
        this.llOrderImageContainer = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched on, now that the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Must come after every field is set: it replaces the initial -1 in mDirtyFlags with only
        // the invalidate-all bit 0x4 and schedules the first executeBindings, which attaches the
        // listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1/0x2 bits are dropped. That is harmless
                // because 0x4 alone passes the 0x7 mask that refreshes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted and routed to setOrderItemViewModel; any other id
        // returns false. A non-null value of another type under id 45 throws ClassCastException
        // from the cast.
        if (45 == variableId) {
            setOrderItemViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItemViewModel(@Nullable OrderItemViewModel OrderItemViewModel) {
        // Registers the new view model as observable local 0, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, OrderItemViewModel);
        this.mOrderItemViewModel = OrderItemViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-reads and re-sets the three texts but does
            // not reattach the listeners, which need 0x4.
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
        // Local field 0 is the only registration this class makes, so any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemViewModel((OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItemViewModel(OrderItemViewModel OrderItemViewModel, int fieldId) {
        // Property id 0 sets bit 0x1 and id 44 sets 0x2. Both fall inside the 0x7 mask, so either
        // one re-reads all three texts. Returning true makes the caller request a rebind; other
        // ids return false and change nothing.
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
        // Snapshot and clear under the lock: bits set while this pass runs land in mDirtyFlags
        // again and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemViewModelOrderItemCreatedAtDate = null;
        java.lang.String orderItemViewModelOrderItemCreatedAtTime = null;
        // The field is read once, so the whole pass works against one view model even if the
        // setter runs meanwhile.
        OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
        OrderItem orderItemViewModelOrderItem = null;
        Worker orderItemViewModelOrderItemWorker = null;
        java.lang.String orderItemViewModelOrderItemWorkerName = null;
        CreatedAt orderItemViewModelOrderItemCreatedAt = null;

        // Any of bits 0x1, 0x2 or 0x4 re-derives all values. Each getter runs only when its parent
        // is non-null, so a missing link leaves its strings null. For example, an order item with
        // a worker but no createdAt yields a name, with date and time left null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (orderItemViewModel != null) {
                    // read orderItemViewModel.orderItem
                    orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();
                }


                if (orderItemViewModelOrderItem != null) {
                    // read orderItemViewModel.orderItem.worker
                    orderItemViewModelOrderItemWorker = orderItemViewModelOrderItem.getWorker();
                    // read orderItemViewModel.orderItem.createdAt
                    orderItemViewModelOrderItemCreatedAt = orderItemViewModelOrderItem.getCreatedAt();
                }


                if (orderItemViewModelOrderItemWorker != null) {
                    // read orderItemViewModel.orderItem.worker.name
                    orderItemViewModelOrderItemWorkerName = orderItemViewModelOrderItemWorker.getName();
                }


                if (orderItemViewModelOrderItemCreatedAt != null) {
                    // read orderItemViewModel.orderItem.createdAt.date
                    orderItemViewModelOrderItemCreatedAtDate = orderItemViewModelOrderItemCreatedAt.getDate();
                    // read orderItemViewModel.orderItem.createdAt.time
                    orderItemViewModelOrderItemCreatedAtTime = orderItemViewModelOrderItemCreatedAt.getTime();
                }
        }
        // Listeners are attached only on an invalidate-all pass; plain data changes (0x1, 0x2)
        // skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
            // The after-text-changed hook is the inverse listener, so a user edit in this view
            // flows back to the worker's name.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Pushes the three strings to their views; a null value from a broken chain is passed
        // through as is, with no fallback text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderItemViewModelOrderItemWorkerName);
            TextViewBindingAdapter.setText(this.mboundView2, orderItemViewModelOrderItemCreatedAtDate);
            TextViewBindingAdapter.setText(this.mboundView3, orderItemViewModelOrderItemCreatedAtTime);
        }
    }
    // callback impls
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mOrderItemViewModel != null
        boolean mOrderItemViewModelJavaLangObjectNull = false;
        // mOrderItemViewModel
        OrderItemViewModel mOrderItemViewModel = this.mOrderItemViewModel;



        // sourceId is not checked because this class creates only one click listener, id 1. With
        // no view model bound, the click does nothing.
        mOrderItemViewModelJavaLangObjectNull = (mOrderItemViewModel) != (null);
        if (mOrderItemViewModelJavaLangObjectNull) {




            mOrderItemViewModel.showCompaniesClick();
        }
    }
    @NonNull
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding are both done by DataBindingUtil for this class's layout. With
        // attachToRoot true, the inflated row is added to root.
        return (ItemActiveOrderBinding)DataBindingUtil.<ItemActiveOrderBinding>inflate(inflater, R.layout.item_active_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_active_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActiveOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout is built with. A view from another layout, or
        // one with a null tag, throws RuntimeException naming the tag actually found.
        if (!"layout/item_active_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderItemViewModel
        flag 1 (0x2L): orderItemViewModel.orderItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
