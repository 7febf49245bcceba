/*
 * Binds the create-order form layout to a CreateOrderViewModel in both directions. Values flow out
 * in executeBindings: hours type and number of hours come from the view model, while date, time,
 * address, description, type and a single error string come from its CreateOrderRequest. Edits
 * flow back through the InverseBindingListener fields, which read a view's text or error and write
 * it into that same view model or request. Clicks on four views reach view model actions through
 * _internalCallbackOnClick. A bit mask in mDirtyFlags, guarded by synchronizing on this, records
 * what needs rebinding, and the constructor's invalidateAll makes the first pass attach every
 * listener.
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
import android.widget.Button;
import android.widget.LinearLayout;

import grand.jazz.R;
import grand.jazz.base.BaseEditText;
import grand.jazz.base.CustomEditText;
import grand.jazz.base.DateEditText;
import grand.jazz.base.TimeEditText;
import grand.jazz.createorderwithcar.request.CreateOrderRequest;
import grand.jazz.createorderwithcar.viewmodel.CreateOrderViewModel;

/**
 * Implements OnClickListener.Listener so the four OnClickListener instances built in the
 * constructor, each tagged with a source id from 1 to 4, all route into _internalCallbackOnClick.
 */
public class FragmentCreateOrderWithCarBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null and passed to mapBindings, so no included layouts or id-only views are
     * collected, only the nine tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CustomEditText edtCreateHourType;
    @NonNull
    public final CustomEditText etRegisterUserTypes;
    /**
     * The remaining views are private and are reached only by the constructor, executeBindings and
     * the inverse listeners.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DateEditText dateEditText;
    @NonNull
    private final TimeEditText timeEditText;
    @NonNull
    private final CustomEditText numberOfHoursEditText;
    @NonNull
    private final CustomEditText addressEditText;
    @NonNull
    private final CustomEditText descriptionEditText;
    @NonNull
    private final Button createOrderButton;
    /**
     * Built once in the constructor and attached to their views in executeBindings only on a full
     * invalidation (bit 0x2).
     */
    @Nullable
    private final View.OnClickListener mAccountTypeCallback;
    @Nullable
    private final View.OnClickListener mSelectLocationCallback;
    @Nullable
    private final View.OnClickListener mHoursTypesCallback;
    @Nullable
    private final View.OnClickListener mCreateOrderCallback;
    /**
     * Inverse binding for the hours-type text: reads the current text and passes it to
     * setHoursType on the view model; while no view model is set, the edit stays only on screen.
     */
    private InverseBindingListener hoursTypeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hoursTypeValue = TextViewBindingAdapter.getTextString(edtCreateHourType);
            // Inverse of viewModel.hoursType
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                viewModel.setHoursType(hoursTypeValue);
            }
        }
    };
    /**
     * The hours-type error is written into the request's single error property, which the date,
     * time, address and description error listeners also write, so the last field to report sets
     * the value that executeBindings next applies to all five fields.
     */
    private InverseBindingListener hoursTypeErrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hoursTypeErrorValue = BaseEditText.getError(edtCreateHourType);
            // Inverse of viewModel.createOrderRequest.error
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                // The request is fetched on every change rather than cached, so a request replaced
                // on the view model receives later edits; a null request drops the edit.
                CreateOrderRequest hoursTypeCreateOrderRequest = viewModel.getCreateOrderRequest();
                if (hoursTypeCreateOrderRequest != null) {
                    hoursTypeCreateOrderRequest.setError(hoursTypeErrorValue);
                }
            }
        }
    };

    /**
     * Date text goes to the request's date; like every listener here it does nothing without both
     * a view model and a request.
     */
    private InverseBindingListener dateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String date = TextViewBindingAdapter.getTextString(dateEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setDate(date);
                }
            }
        }
    };

    private InverseBindingListener dateErrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String error = BaseEditText.getError(dateEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setError(error);
                }
            }
        }
    };
    /**
     * Time text goes to the request's time.
     */
    private InverseBindingListener timeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String date = TextViewBindingAdapter.getTextString(timeEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setTime(date);
                }
            }
        }
    };

    private InverseBindingListener timeErrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String error = BaseEditText.getError(timeEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setError(error);
                }
            }
        }
    };

    /**
     * Number of hours goes straight to the view model, not to the request, and this field has no
     * error listener.
     */
    private InverseBindingListener numberOfHoursTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String numberOfHours = TextViewBindingAdapter.getTextString(numberOfHoursEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                viewModel.setNumberOfHours(numberOfHours);
            }
        }
    };

    /**
     * Address text goes to the request's address string.
     */
    private InverseBindingListener addressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(addressEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setAddressString(address);
                }
            }
        }
    };
    private InverseBindingListener addressErrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressError = BaseEditText.getError(addressEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setError(addressError);
                }
            }
        }
    };

    /**
     * Description text goes to the request's description.
     */
    private InverseBindingListener descriptionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String description = TextViewBindingAdapter.getTextString(descriptionEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setDescription(description);
                }
            }
        }
    };

    private InverseBindingListener descriptionErrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionError = BaseEditText.getError(descriptionEditText);
            CreateOrderViewModel viewModel = mCreateOrderWithCarViewModel;
            if (viewModel != null) {
                CreateOrderRequest createOrderRequest = viewModel.getCreateOrderRequest();
                if (createOrderRequest != null) {
                    createOrderRequest.setError(descriptionError);
                }
            }
        }
    };

    /**
     * Set only through setCreateOrderWithCarViewModel and may be null; every listener and click
     * callback reads it at event time.
     */
    @Nullable
    private CreateOrderViewModel mCreateOrderWithCarViewModel;

    /**
     * Bit 0x1 means the view model changed or notified a whole-object change, so values are
     * re-read; bit 0x2 means a full invalidation, which also reattaches listeners. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateOrderWithCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Collects the nine tagged views into an array indexed 0 to 8; each cast below must match
        // the view type at that index in the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edtCreateHourType = (grand.jazz.base.CustomEditText) bindings[3];
        // Clears the tag that mapBindings used to find the view.
        this.edtCreateHourType.setTag(null);
        this.etRegisterUserTypes = (grand.jazz.base.CustomEditText) bindings[6];
        this.etRegisterUserTypes.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateEditText = (grand.jazz.base.DateEditText) bindings[1];
        this.dateEditText.setTag(null);
        this.timeEditText = (grand.jazz.base.TimeEditText) bindings[2];
        this.timeEditText.setTag(null);
        this.numberOfHoursEditText = (grand.jazz.base.CustomEditText) bindings[4];
        this.numberOfHoursEditText.setTag(null);
        this.addressEditText = (grand.jazz.base.CustomEditText) bindings[5];
        this.addressEditText.setTag(null);
        this.descriptionEditText = (grand.jazz.base.CustomEditText) bindings[7];
        this.descriptionEditText.setTag(null);
        this.createOrderButton = (android.widget.Button) bindings[8];
        this.createOrderButton.setTag(null);
        // Associates this binding with the root view so the library can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mAccountTypeCallback = new OnClickListener(this, 3);
        mSelectLocationCallback = new OnClickListener(this, 2);
        mHoursTypesCallback = new OnClickListener(this, 1);
        mCreateOrderCallback = new OnClickListener(this, 4);
        // Schedules the first binding with bit 0x2, so listeners and values are set in the same
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 0x2 lies inside the 0x3 mask, a full pass still
            // re-reads every value.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a binding pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id passed to notifyPropertyChanged for the
        // view model; any other id returns false so the caller knows the variable does not belong
        // to this layout.
        if (30 == variableId) {
            setCreateOrderWithCarViewModel((CreateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCreateOrderWithCarViewModel(@Nullable CreateOrderViewModel CreateOrderWithCarViewModel) {
        // Registers the new view model in observable slot 0, replacing whatever was observed
        // there, so its notifications reach onFieldChange.
        updateRegistration(0, CreateOrderWithCarViewModel);
        this.mCreateOrderWithCarViewModel = CreateOrderWithCarViewModel;
        synchronized (this) {
            // ORs so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that its view model property changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public CreateOrderViewModel getCreateOrderWithCarViewModel() {
        return mCreateOrderWithCarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the view model.
        switch (localFieldId) {
            case 0:
                return onChangeCreateOrderWithCarViewModel((CreateOrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCreateOrderWithCarViewModel(CreateOrderViewModel CreateOrderWithCarViewModel, int fieldId) {
        // Only field id 0, which the data binding library sends for a whole-object change, marks
        // the view model dirty; a notification for a single property id returns false and leaves
        // the screen unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model
        String viewModelHoursType = null;
        String viewModelNumberOfHours = null;
        CreateOrderViewModel createOrderWithCarViewModel = mCreateOrderWithCarViewModel;
        // Request type, decides date/time visibility
        String hoursTypeCreateOrderRequestType = null;
        // Request texts
        String hoursTypeCreateOrderRequestDescription = null;
        String hoursTypeCreateOrderRequestAddress = null;
        String hoursTypeCreateOrderRequestDate = null;
        // Visibility
        int dateVisibility = 0;
        String hoursTypeCreateOrderRequestTime = null;
        // Error
        String hoursTypeCreateOrderRequestError = null;

        // Values are re-read when either bit is set. With a null view model or null request the
        // locals stay null, so the fields are cleared and date and time are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (createOrderWithCarViewModel != null) {
                viewModelHoursType = createOrderWithCarViewModel.getHoursType();
                viewModelNumberOfHours = createOrderWithCarViewModel.getNumberOfHours();
                CreateOrderRequest hoursTypeCreateOrderRequest = createOrderWithCarViewModel.getCreateOrderRequest();

                if (hoursTypeCreateOrderRequest != null) {
                    hoursTypeCreateOrderRequestDescription = hoursTypeCreateOrderRequest.getDescription();
                    hoursTypeCreateOrderRequestAddress = hoursTypeCreateOrderRequest.getAddressString();
                    hoursTypeCreateOrderRequestDate = hoursTypeCreateOrderRequest.getDate();
                    hoursTypeCreateOrderRequestTime = hoursTypeCreateOrderRequest.getTime();
                    hoursTypeCreateOrderRequestType = hoursTypeCreateOrderRequest.getType();
                    hoursTypeCreateOrderRequestError = hoursTypeCreateOrderRequest.getError();
                }
            }

            // Example: type "scheduled" gives VISIBLE for date and time; any other value, null, or
            // a different case such as "Scheduled" gives GONE.
            boolean DatEquals = (hoursTypeCreateOrderRequestType != null) ? hoursTypeCreateOrderRequestType.equals("scheduled") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (DatEquals) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            dateVisibility = DatEquals ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on bit 0x2, not on each view model change; they read
        // mCreateOrderWithCarViewModel when they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // set listeners
            this.edtCreateHourType.setOnClickListener(mHoursTypesCallback);

            // Each error-bearing field gets its error inverse listener through
            // BaseEditText.setListener and its text inverse listener through a text watcher with
            // only the afterChange slot filled.
            grand.jazz.base.BaseEditText.setListener(this.edtCreateHourType, hoursTypeErrorAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCreateHourType
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , hoursTypeTextAttrChanged);

            // CallBack For EditText Click
            this.etRegisterUserTypes.setOnClickListener(mAccountTypeCallback);
            // Date field: error and text inverse listeners, no click listener.
            grand.jazz.base.BaseEditText.setListener(this.dateEditText, dateErrorAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(dateEditText
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , dateTextAttrChanged);
            grand.jazz.base.BaseEditText.setListener(this.timeEditText, timeErrorAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeEditText
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , timeTextAttrChanged);

            // Number of hours gets only a text watcher, no error listener and no error value.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberOfHoursEditText
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , numberOfHoursTextAttrChanged);

            // The address field is also clickable and routes to selectLocation through source id
            // 2.
            this.addressEditText.setOnClickListener(mSelectLocationCallback);
            grand.jazz.base.BaseEditText.setListener(this.addressEditText, addressErrorAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , addressTextAttrChanged);

            grand.jazz.base.BaseEditText.setListener(this.descriptionEditText, descriptionErrorAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , descriptionTextAttrChanged);

            // The create button routes to createOrder through source id 4.
            this.createOrderButton.setOnClickListener(mCreateOrderCallback);
        }
        // Process Bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the watchers attached above from writing the same value back. The single
            // request error goes to five fields, every one but number of hours.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCreateHourType, viewModelHoursType);
            grand.jazz.base.BaseEditText.setError(this.edtCreateHourType, hoursTypeCreateOrderRequestError);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateEditText, hoursTypeCreateOrderRequestDate);
            // Date and time share one visibility, computed from the request type above.
            this.dateEditText.setVisibility(dateVisibility);
            grand.jazz.base.BaseEditText.setError(this.dateEditText, hoursTypeCreateOrderRequestError);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeEditText, hoursTypeCreateOrderRequestTime);
            this.timeEditText.setVisibility(dateVisibility);
            grand.jazz.base.BaseEditText.setError(this.timeEditText, hoursTypeCreateOrderRequestError);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfHoursEditText, viewModelNumberOfHours);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, hoursTypeCreateOrderRequestAddress);
            grand.jazz.base.BaseEditText.setError(this.addressEditText, hoursTypeCreateOrderRequestError);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, hoursTypeCreateOrderRequestDescription);
            grand.jazz.base.BaseEditText.setError(this.descriptionEditText, hoursTypeCreateOrderRequestError);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Model is not null?
        boolean mCreateOrderWithCarViewModelJavaLangObjectNull = false;
        // Model
        CreateOrderViewModel mCreateOrderWithCarViewModel = this.mCreateOrderWithCarViewModel;

        // The field is read once into a local which is then checked and used; a null view model
        // turns every click into a no-op, and an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // Create Hour View Click
                mCreateOrderWithCarViewModelJavaLangObjectNull = (mCreateOrderWithCarViewModel) != (null);
                if (mCreateOrderWithCarViewModelJavaLangObjectNull) {
                    mCreateOrderWithCarViewModel.hoursTypes();
                }
                break;
            }
            case 2: {
                // Select Location
                mCreateOrderWithCarViewModelJavaLangObjectNull = (mCreateOrderWithCarViewModel) != (null);
                if (mCreateOrderWithCarViewModelJavaLangObjectNull) {
                    mCreateOrderWithCarViewModel.selectLocation();
                }
                break;
            }
            case 3: {
                // Select Account Type
                mCreateOrderWithCarViewModelJavaLangObjectNull = (mCreateOrderWithCarViewModel) != (null);
                if (mCreateOrderWithCarViewModelJavaLangObjectNull) {
                    mCreateOrderWithCarViewModel.accountTypeClick();
                }
                break;
            }
            case 4: {
                // Create Order With Car
                mCreateOrderWithCarViewModelJavaLangObjectNull = (mCreateOrderWithCarViewModel) != (null);
                if (mCreateOrderWithCarViewModelJavaLangObjectNull) {
                    mCreateOrderWithCarViewModel.createOrder();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_create_order_with_car and builds this binding for it.
        return (FragmentCreateOrderWithCarBinding) DataBindingUtil.<FragmentCreateOrderWithCarBinding>inflate(inflater, R.layout.fragment_create_order_with_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_create_order_with_car, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderWithCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from this layout carries the tag layout/fragment_create_order_with_car_0; any
        // other tag, including null, throws before a binding is built.
        if (!"layout/fragment_create_order_with_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateOrderWithCarBinding(bindingComponent, view);
    }

}
