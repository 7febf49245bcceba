/*
 * Binds one order row to an OrderItemViewModel. It shows the worker's name and the order's
 * creation date and time in three TextViews, and it copies edits in those TextViews back into the
 * Worker and CreatedAt objects. A tap on the row goes to showCompaniesClick. Setting the view
 * model, or a change the view model reports, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads orderItem, worker and createdAt through
 * null checks, and writes the views. Bit 0x4, set by invalidateAll, marks the pass that also
 * attaches the click listener and the text watchers.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import grand.jazz.R;
import grand.jazz.orders.response.CreatedAt;
import grand.jazz.orders.response.OrderItem;
import grand.jazz.orders.response.Worker;
import grand.jazz.orders.viewmodel.OrderItemViewModel;

public class ItemOrderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5 of the bindings array. These views are found by id rather
     * than by tag, which is why the constructor does not clear their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_order_image_container, 4);
        sViewsWithIds.put(R.id.iv_categories_icon, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCategoriesIcon;
    @NonNull
    public final android.widget.LinearLayout llOrderImageContainer;
    /**
     * Root of the row, which receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout orderRoot;
    @NonNull
    private final android.widget.TextView orderTitle;
    @NonNull
    private final android.widget.TextView orderDate;
    @NonNull
    private final android.widget.TextView orderTime;
    // variables
    @Nullable
    private OrderItemViewModel mOrderItemViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when orderTitle's text changes. It reads the current text and stores it with
        // setName on the worker, walking from the view model to orderItem to worker. It stops
        // without effect at the first null, so text typed while no view model or worker is present
        // is kept nowhere.
        @Override
        public void onChange() {
            // Inverse of orderItemViewModel.orderItem.worker.name
            String orderItemViewModelOrderItemWorkerNameJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(orderTitle);
            // localize variables for thread safety
            // orderItemViewModel != null
            boolean orderItemViewModelJavaLangObjectNull = false;
            // orderItemViewModel.orderItem.worker != null
            boolean orderItemViewModelOrderItemWorkerJavaLangObjectNull = false;
            // orderItemViewModel.orderItem != null
            boolean orderItemViewModelOrderItemJavaLangObjectNull = false;
            // orderItemViewModel
            OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
            // orderItemViewModel.orderItem.worker
            Worker orderItemViewModelOrderItemWorker = null;
            // orderItemViewModel.orderItem
            OrderItem orderItemViewModelOrderItem = null;



            orderItemViewModelJavaLangObjectNull = (orderItemViewModel) != (null);
            if (orderItemViewModelJavaLangObjectNull) {


                // Each level is read again at edit time, so the edit goes to the OrderItem held
                // now, not the one shown at the last bind.
                orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();

                orderItemViewModelOrderItemJavaLangObjectNull = (orderItemViewModelOrderItem) != (null);
                if (orderItemViewModelOrderItemJavaLangObjectNull) {


                    orderItemViewModelOrderItemWorker = orderItemViewModelOrderItem.getWorker();

                    orderItemViewModelOrderItemWorkerJavaLangObjectNull = (orderItemViewModelOrderItemWorker) != (null);
                    if (orderItemViewModelOrderItemWorkerJavaLangObjectNull) {
                        // worker
                        orderItemViewModelOrderItemWorker.setName(((java.lang.String) (orderItemViewModelOrderItemWorkerNameJavaLangString)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as nameAttrChanged, but for orderDate into createdAt.setDate. A null CreatedAt
     * drops edits to both date and time.
     */
    private android.databinding.InverseBindingListener dateAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of orderItemViewModel.orderItem.createdAt.date
            String orderItemViewModelOrderItemCreatedAtDateJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(orderDate);
            // localize variables for thread safety
            // orderItemViewModel != null
            boolean orderItemViewModelJavaLangObjectNull = false;
            // orderItemViewModel.orderItem != null
            boolean orderItemViewModelOrderItemJavaLangObjectNull = false;
            // orderItemViewModel.orderItem.createdAt != null
            boolean orderItemViewModelOrderItemCreatedAtJavaLangObjectNull = false;
            // orderItemViewModel.orderItem.createdAt
            CreatedAt orderItemViewModelOrderItemCreatedAt = null;
            // orderItemViewModel
            OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
            // orderItemViewModel.orderItem
            OrderItem orderItemViewModelOrderItem = null;



            orderItemViewModelJavaLangObjectNull = (orderItemViewModel) != (null);
            if (orderItemViewModelJavaLangObjectNull) {


                orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();

                orderItemViewModelOrderItemJavaLangObjectNull = (orderItemViewModelOrderItem) != (null);
                if (orderItemViewModelOrderItemJavaLangObjectNull) {


                    orderItemViewModelOrderItemCreatedAt = orderItemViewModelOrderItem.getCreatedAt();

                    orderItemViewModelOrderItemCreatedAtJavaLangObjectNull = (orderItemViewModelOrderItemCreatedAt) != (null);
                    if (orderItemViewModelOrderItemCreatedAtJavaLangObjectNull) {
                        // createdAt
                        orderItemViewModelOrderItemCreatedAt.setDate(((java.lang.String) (orderItemViewModelOrderItemCreatedAtDateJavaLangString)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors dateAttrChanged for orderTime, storing through createdAt.setTime.
     */
    private android.databinding.InverseBindingListener timeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of orderItemViewModel.orderItem.createdAt.time
            String orderItemViewModelOrderItemCreatedAtTimeJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(orderTime);
            // localize variables for thread safety
            // orderItemViewModel != null
            boolean orderItemViewModelJavaLangObjectNull = false;
            // orderItemViewModel.orderItem != null
            boolean orderItemViewModelOrderItemJavaLangObjectNull = false;
            // orderItemViewModel.orderItem.createdAt != null
            boolean orderItemViewModelOrderItemCreatedAtJavaLangObjectNull = false;
            // orderItemViewModel.orderItem.createdAt
            CreatedAt orderItemViewModelOrderItemCreatedAt = null;
            // orderItemViewModel
            OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
            // orderItemViewModel.orderItem
            OrderItem orderItemViewModelOrderItem = null;



            orderItemViewModelJavaLangObjectNull = (orderItemViewModel) != (null);
            if (orderItemViewModelJavaLangObjectNull) {


                orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();

                orderItemViewModelOrderItemJavaLangObjectNull = (orderItemViewModelOrderItem) != (null);
                if (orderItemViewModelOrderItemJavaLangObjectNull) {


                    orderItemViewModelOrderItemCreatedAt = orderItemViewModelOrderItem.getCreatedAt();

                    orderItemViewModelOrderItemCreatedAtJavaLangObjectNull = (orderItemViewModelOrderItemCreatedAt) != (null);
                    if (orderItemViewModelOrderItemCreatedAtJavaLangObjectNull) {
                        // createdAt
                        orderItemViewModelOrderItemCreatedAt.setTime(((java.lang.String) (orderItemViewModelOrderItemCreatedAtTimeJavaLangString)));
                    }
                }
            }
        }
    };
        /**
         * The bits are 0x1 for a new or wholly changed view model, 0x2 for field 44 and 0x4 for
         * full invalidation. The initial -1L sets every bit, but the constructor's invalidateAll
         * replaces it with 0x4 before any binding runs.
         */
        private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to orderRoot on the 0x4 pass. It routes clicks
     * to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    
    public ItemOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots. Only slot 0 is used, by updateRegistration for
        // the view model.
        super(bindingComponent, root, 1);
        // Fills a six-slot array: slots 0 to 3 come from tags in the layout, and slots 4 and 5
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (android.widget.ImageView) bindings[5];
        this.llOrderImageContainer = (android.widget.LinearLayout) bindings[4];
        this.orderRoot = (android.widget.RelativeLayout) bindings[0];
        // Tagged views have their tags cleared once they are found. setRootTag below then ties
        // this binding to the root view.
        this.orderRoot.setTag(null);
        this.orderTitle = (android.widget.TextView) bindings[1];
        this.orderTitle.setTag(null);
        this.orderDate = (android.widget.TextView) bindings[2];
        this.orderDate.setTag(null);
        this.orderTime = (android.widget.TextView) bindings[3];
        this.orderTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass runs with 0x4, so the listeners get attached and every text is
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost,
                // because 0x4 alone passes the 0x7 mask and every value is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 returns false and leaves the binding unchanged.
        if (45 == variableId) {
            setOrderItemViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItemViewModel(@Nullable OrderItemViewModel OrderItemViewModel) {
        // Moves observer slot 0 from the previous view model to this one, or drops it on null.
        // Later notifications from it then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, OrderItemViewModel);
        this.mOrderItemViewModel = OrderItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed. requestRebind then schedules
        // executeBindings to show the new values.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public OrderItemViewModel getOrderItemViewModel() {
        return mOrderItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemViewModel((OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItemViewModel(OrderItemViewModel OrderItemViewModel, int fieldId) {
        // Field ids 0 and 44 set 0x1 and 0x2 and return true, which asks for a rebind. Both bits
        // fall inside 0x7, so either one refreshes all three texts. Any other field id returns
        // false, and the views keep their old text.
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives after this sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // orderItemViewModel
        OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
        // orderItemViewModel.orderItem
        OrderItem orderItemViewModelOrderItem = null;
        // orderItemViewModel.orderItem.createdAt.date
        String orderItemViewModelOrderItemCreatedAtDate = null;
        // orderItemViewModel.orderItem.worker
        Worker orderItemViewModelOrderItemWorker = null;
        // orderItemViewModel.orderItem.createdAt.time
        String orderItemViewModelOrderItemCreatedAtTime = null;
        // orderItemViewModel.orderItem.createdAt
        CreatedAt orderItemViewModelOrderItemCreatedAt = null;
        // orderItemViewModel.orderItem.worker.name
        String orderItemViewModelOrderItemWorkerName = null;

        // Example: after setOrderItemViewModel the flags are 0x1. 0x1 & 0x7 is non-zero, so the
        // values are read and the texts set. 0x1 & 0x4 is zero, so the listeners are not attached
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (orderItemViewModel != null) {
                    orderItemViewModelOrderItem = orderItemViewModel.getOrderItem();
                }

                // A null view model or orderItem leaves worker, createdAt and all three strings
                // null, and each TextView then gets null text.
                if (orderItemViewModelOrderItem != null) {
                    orderItemViewModelOrderItemWorker = orderItemViewModelOrderItem.getWorker();
                    orderItemViewModelOrderItemCreatedAt = orderItemViewModelOrderItem.getCreatedAt();
                }

                if (orderItemViewModelOrderItemWorker != null) {
                    orderItemViewModelOrderItemWorkerName = orderItemViewModelOrderItemWorker.getName();
                }

                if (orderItemViewModelOrderItemCreatedAt != null) {
                    orderItemViewModelOrderItemCreatedAtDate = orderItemViewModelOrderItemCreatedAt.getDate();
                    orderItemViewModelOrderItemCreatedAtTime = orderItemViewModelOrderItemCreatedAt.getTime();
                }
        }

        // Runs only on an invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderRoot.setOnClickListener(mCallback6);
            // The watcher is attached before the setText calls below. On that pass, setting the
            // text can fire nameAttrChanged, which writes the shown string back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) nameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) dateAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) timeAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the values read above the same pass. If a link in the chain is null, the text
            // is set to null rather than skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, orderItemViewModelOrderItemWorkerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderItemViewModelOrderItemCreatedAtDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, orderItemViewModelOrderItemCreatedAtTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderItemViewModel != null
        boolean orderItemViewModelJavaLangObjectNull = false;
        // orderItemViewModel
        OrderItemViewModel orderItemViewModel = mOrderItemViewModel;



        // sourceId is ignored because this row has a single click callback. With no view model, a
        // tap does nothing.
        orderItemViewModelJavaLangObjectNull = (orderItemViewModel) != (null);
        if (orderItemViewModelJavaLangObjectNull) {


            orderItemViewModel.showCompaniesClick();
        }
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for R.layout.item_order, and the result is cast to
        // this class.
        return (ItemOrderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_order layout tag. Any other view throws a RuntimeException
        // before the constructor casts its children.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
}
