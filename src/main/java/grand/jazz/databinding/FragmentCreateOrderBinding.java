/*
 * Binds the create-order screen to a CreateOrderViewModel and its CreateOrderRequest, in both
 * directions. The constructor finds the thirteen tagged views and builds seven click callbacks,
 * then calls invalidateAll. executeBindings reads the view model and the request and pushes text,
 * error text, visibility and colours into the views. On a full refresh it also installs text
 * watchers, error listeners and click listeners. Those listeners write user edits back into the
 * model and forward clicks to view-model methods. The dirty-flag field is shared between threads
 * and read or written only inside synchronized(this).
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
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.base.BaseEditText;
import grand.jazz.base.CustomEditText;
import grand.jazz.base.DateEditText;
import grand.jazz.base.TimeEditText;
import grand.jazz.createorder.request.CreateOrderRequest;
import grand.jazz.createorder.viewmodel.CreateOrderViewModel;

/**
 * Implements OnClickListener.Listener so that each of the seven OnClickListener objects built in
 * the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCreateOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * mapBindings gets neither an include table nor an id table, so every view it returns is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Taken from bindings slot 7. It shows the view model's hoursType and is visible only while
     * isHasPeriod is true. A click calls hoursTypes.
     */
    @NonNull
    public final CustomEditText edtCreateHourType;
    /**
     * Taken from bindings slot 10. It gets only a click listener, which calls accountTypeClick. No
     * text, error or visibility is bound to it.
     */
    @NonNull
    public final CustomEditText etRegisterUserTypes;
    /**
     * The number in each callback field's name does not match the source id given in the
     * constructor. For example, mCallback30 carries id 3 and mCallback34 carries id 7, so trace
     * clicks by id, not by field name.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback34;
    /**
     * Slot 0, the root layout. It only has its tag cleared and gets no bound values.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1. A click runs selectSchedule (id 1). Its text colour is colorWhite when the request
     * type equals "scheduled" and colorGrey otherwise.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 11. It is bound two-way to the request's description and shows the request's shared
     * error.
     */
    @NonNull
    private final CustomEditText mboundView11;
    /**
     * Slot 12. Its click (id 7) calls createOrder.
     */
    @NonNull
    private final Button mboundView12;
    /**
     * Slot 2. A click runs selectUrget (id 2). Its text colour is colorWhite only when the type
     * equals "urgent".
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slot 3. A click (id 3) calls selectImageOrVideo. No values are bound to it.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Slot 4. A plain TextView bound two-way to mediaString; it has no error listener and no click
     * listener.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 5. It is bound two-way to the request's date and is visible only when the type is
     * "scheduled".
     */
    @NonNull
    private final DateEditText mboundView5;
    /**
     * Slot 6. It is bound two-way to the request's time and shares the date field's "scheduled"
     * visibility rule.
     */
    @NonNull
    private final TimeEditText mboundView6;
    /**
     * Slot 8. It is bound two-way to the view model's numberOfHours and is visible only while
     * isHasPeriod is true.
     */
    @NonNull
    private final CustomEditText mboundView8;
    /**
     * Slot 9. It is bound two-way to addressString, and a click (id 5) calls selectLocation.
     */
    @NonNull
    private final CustomEditText mboundView9;
    /**
     * Run by the text watcher that executeBindings installs. It copies the field's current text
     * into viewModel.setHoursType. If no view model is set yet, the edit is dropped.
     */
    private InverseBindingListener edtCreateHourTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hoursType
            //         is viewModel.setHoursType(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(edtCreateHourType);
            // The view model is read at the moment of the change, not captured when the listener
            // was created, so edits go to whichever view model is bound now.
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            if (viewModel != null) {
                viewModel.setHoursType(addressValue);
            }
        }
    };
    /**
     * Fired through the listener installed with BaseEditText.setListener. It copies the field's
     * error text into the request's single error property. Five fields write to that same
     * property, so the last one to report wins.
     */
    private InverseBindingListener edtCreateHourTypeerrorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.error
            //         is createOrderRequest.setError(newValue)
            String addressValue = BaseEditText.getError(edtCreateHourType);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            // Both links are checked in turn, because either a missing view model or a null
            // request from getCreateOrderRequest ends the write-back silently.
            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setError(addressValue);
            }
        }
    };
    /**
     * Writes the description field's text into the request, with the same two-step null check as
     * the error listeners.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.description
            //         is createOrderRequest.setDescription(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView11);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setDescription(addressValue);
            }
        }
    };
    /**
     * The description field's error goes to the same shared request error as the other four error
     * listeners.
     */
    private InverseBindingListener mboundView11errorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.error
            //         is createOrderRequest.setError(newValue)
            String addressValue = BaseEditText.getError(mboundView11);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setError(addressValue);
            }
        }
    };
    /**
     * mboundView4 is a plain TextView, yet its text is still watched. Whatever text ends up in it
     * flows back into mediaString.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.mediaString
            //         is createOrderRequest.setMediaString(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView4);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setMediaString(addressValue);
            }
        }
    };
    /**
     * Copies the date field's text into the request's date. Nothing here parses or validates the
     * string.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.date
            //         is createOrderRequest.setDate(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView5);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setDate(addressValue);
            }
        }
    };
    /**
     * Error write-back for the date field, into the shared request error.
     */
    private InverseBindingListener mboundView5errorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.error
            //         is createOrderRequest.setError(newValue)
            String addressValue = BaseEditText.getError(mboundView5);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setError(addressValue);
            }
        }
    };
    /**
     * Copies the time field's text into the request's time, unparsed.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.time
            //         is createOrderRequest.setTime(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView6);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setTime(addressValue);
            }
        }
    };
    /**
     * Error write-back for the time field, into the shared request error.
     */
    private InverseBindingListener mboundView6errorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.error
            //         is createOrderRequest.setError(newValue)
            String addressValue = BaseEditText.getError(mboundView6);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setError(addressValue);
            }
        }
    };
    /**
     * Unlike the other text fields, numberOfHours lives on the view model itself. Only the view
     * model is checked for null here.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfHours
            //         is viewModel.setNumberOfHours(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView8);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            if (viewModel != null) {
                viewModel.setNumberOfHours(addressValue);
            }
        }
    };
    /**
     * Copies the address field's text into addressString. That field also opens location selection
     * when clicked.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.addressString
            //         is createOrderRequest.setAddressString(newValue)
            String addressValue = TextViewBindingAdapter.getTextString(mboundView9);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setAddressString(addressValue);
            }
        }
    };
    /**
     * Error write-back for the address field. It is the fifth writer to the shared request error.
     */
    private InverseBindingListener mboundView9errorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createOrderRequest.error
            //         is createOrderRequest.setError(newValue)
            String addressValue = BaseEditText.getError(mboundView9);
            CreateOrderViewModel viewModel = mCreateOrderViewModel;
            // viewModel.createOrderRequest
            grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

            if ((viewModel != null)) {
                // viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            if (createOrderRequest != null) {
                createOrderRequest.setError(addressValue);
            }
        }
    };
    /**
     * The only bound variable. It is registered in observer slot 0 and read by every listener and
     * click case at event time.
     */
    @Nullable
    private CreateOrderViewModel mCreateOrderViewModel;
    /**
     * Starts with all bits set so hasPendingBindings is true right away. The constructor's
     * invalidateAll then replaces it with 0x2. Bit 0x1 means the view model changed and bit 0x2
     * means a full refresh, which also installs listeners.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observable slot, which setCreateOrderViewModel uses as
     * slot 0. The 13 passed to mapBindings sizes the array for tagged slots 0 to 12.
     */
    public FragmentCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edtCreateHourType = (CustomEditText) bindings[7];
        // Each view's tag is cleared right after its lookup, so the marker mapBindings used to
        // find it does not stay on the view.
        this.edtCreateHourType.setTag(null);
        this.etRegisterUserTypes = (CustomEditText) bindings[10];
        this.etRegisterUserTypes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CustomEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DateEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TimeEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (CustomEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomEditText) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 5);
        mCallback31 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 7);
        // Called last, after every view and callback field is assigned, because the first
        // executeBindings pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten with 0x2 rather than OR-ed, because a full refresh already
        // covers the view-model bit: 0x2 & 0x3 is nonzero.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted, and it is routed to setCreateOrderViewModel. Any other
        // id returns false and changes nothing. An object of the wrong type fails the cast with
        // ClassCastException.
        if (29 == variableId) {
            setCreateOrderViewModel((CreateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property observer from the old view model to the new
     * one, so notifications reach onFieldChange. Passing null leaves nothing observed, and the
     * next pass clears the bound fields.
     */
    public void setCreateOrderViewModel(@Nullable CreateOrderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mCreateOrderViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Flags bit 0x1 and notifies listeners of variable 29 before the rebind is requested. The
        // new values therefore reach the views only on the next executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public CreateOrderViewModel getCreateOrderViewModel() {
        return mCreateOrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for the view model, and the only slot this binding
        // has.
        switch (localFieldId) {
            case 0:
                return onChangeCreateOrderViewModel((CreateOrderViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only notifications with field id 0 mark the binding dirty and return true. Any other field
     * id returns false, and no rebind is triggered.
     */
    private boolean onChangeCreateOrderViewModel(CreateOrderViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is handled on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model or null request produces. Every text and error
        // is set to null, the hours fields and the date and time fields become GONE, and both
        // header colours are colorGrey.
        String numberOfHoursViewModelJavaLangStringEmpty = null;
        boolean viewModelIsHasPeriod = false;
        int viewModelIsHasPeriodViewVisibleViewGONE = 0;
        int createOrderRequestTypescheduledMboundView1Color = 0;
        java.lang.String createOrderRequestDate = null;
        java.lang.String createOrderRequestTime = null;
        java.lang.String createOrderRequestAddressString = null;
        java.lang.String createOrderRequestError = null;
        java.lang.String viewModelHoursType = null;
        java.lang.String createOrderRequestMediaString = null;
        java.lang.String createOrderRequestType = null;
        int createOrderRequestTypeurgentMboundView2Color = 0;
        boolean createOrderRequestTypeurgent = false;
        java.lang.String createOrderRequestDescription = null;
        int createOrderRequestTypescheduledViewVisibleViewGONE = 0;
        boolean createOrderRequestTypescheduled = false;
        grand.jazz.createorder.request.CreateOrderRequest createOrderRequest = null;

        CreateOrderViewModel viewModel = mCreateOrderViewModel;

        // The mask 0x3 runs this block on a view-model change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.numberOfHours
                numberOfHoursViewModelJavaLangStringEmpty = viewModel.getNumberOfHours();
                // read viewModel.isHasPeriod()
                viewModelIsHasPeriod = viewModel.isHasPeriod();
                // read viewModel.hoursType
                viewModelHoursType = viewModel.getHoursType();
                // read viewModel.createOrderRequest
                createOrderRequest = viewModel.getCreateOrderRequest();
            }
            // This repeats the outer test. The branch bit it sets lands only in the local copy of
            // the flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsHasPeriod) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.isHasPeriod() ? View.VISIBLE : View.GONE
            viewModelIsHasPeriodViewVisibleViewGONE = viewModelIsHasPeriod ? View.VISIBLE : View.GONE;


            // All seven request fields are read together, so with a null request every one of them
            // stays null.
            if (createOrderRequest != null) {
                // read viewModel.createOrderRequest.addressString
                createOrderRequestAddressString = createOrderRequest.getAddressString();
                // read viewModel.createOrderRequest.time
                createOrderRequestTime = createOrderRequest.getTime();
                // read viewModel.createOrderRequest.description
                createOrderRequestDescription = createOrderRequest.getDescription();
                // read viewModel.createOrderRequest.mediaString
                createOrderRequestMediaString = createOrderRequest.getMediaString();
                // read viewModel.createOrderRequest.date
                createOrderRequestDate = createOrderRequest.getDate();
                // read viewModel.createOrderRequest.error
                createOrderRequestError = createOrderRequest.getError();
                // read viewModel.createOrderRequest.type
                createOrderRequestType = createOrderRequest.getType();
            }


            // A null type leaves both tests false. The comparison is exact and case-sensitive, so
            // "Urgent" matches neither branch.
            if (createOrderRequestType != null) {
                // read viewModel.createOrderRequest.type.equals("urgent")
                createOrderRequestTypeurgent = createOrderRequestType.equals("urgent");
                // read viewModel.createOrderRequest.type.equals("scheduled")
                createOrderRequestTypescheduled = createOrderRequestType.equals("scheduled");
            }
            // These checks only record the chosen branch in the local flags. The values the views
            // use are computed just below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (createOrderRequestTypeurgent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (createOrderRequestTypescheduled) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.createOrderRequest.type.equals("urgent") ? @android:color/white : @android:color/grey
            createOrderRequestTypeurgentMboundView2Color = createOrderRequestTypeurgent ? getColorFromResource(mboundView2, R.color.colorWhite) : getColorFromResource(mboundView2, R.color.colorGrey);
            // read viewModel.createOrderRequest.type.equals("scheduled") ? View.VISIBLE : View.GONE
            createOrderRequestTypescheduledViewVisibleViewGONE = createOrderRequestTypescheduled ? View.VISIBLE : View.GONE;
            // read viewModel.createOrderRequest.type.equals("scheduled") ? @android:color/white : @android:color/grey
            createOrderRequestTypescheduledMboundView1Color = createOrderRequestTypescheduled ? getColorFromResource(mboundView1, R.color.colorWhite) : getColorFromResource(mboundView1, R.color.colorGrey);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are installed only when bit 0x2 is set, which happens through
            // invalidateAll. A new view model alone does not reinstall them, and the listeners
            // look up the current view model when they fire.
            this.edtCreateHourType.setOnClickListener(mCallback31);
            // Hooks the error write-back into the custom edit text. The text watcher on the next
            // line carries the text write-back.
            BaseEditText.setListener(this.edtCreateHourType, edtCreateHourTypeerrorAttrChanged);
            // Only the after-change inverse listener is given; the before, on and after callbacks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.edtCreateHourType, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtCreateHourTypeandroidTextAttrChanged);
            this.etRegisterUserTypes.setOnClickListener(mCallback33);
            this.mboundView1.setOnClickListener(mCallback28);
            BaseEditText.setListener(this.mboundView11, mboundView11errorAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView11androidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback30);
            // mboundView4 gets a text watcher but no BaseEditText error listener, matching its
            // plain TextView type.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView4androidTextAttrChanged);
            BaseEditText.setListener(this.mboundView5, mboundView5errorAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView5androidTextAttrChanged);
            BaseEditText.setListener(this.mboundView6, mboundView6errorAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback32);
            BaseEditText.setListener(this.mboundView9, mboundView9errorAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are pushed on every view-model change or full refresh. Click listeners and
            // watchers are not touched here.
            this.edtCreateHourType.setVisibility(viewModelIsHasPeriodViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.edtCreateHourType, viewModelHoursType);
            // The same request error is set on all five custom fields: the hours type,
            // description, date, time and address fields.
            BaseEditText.setError(this.edtCreateHourType, createOrderRequestError);
            this.mboundView1.setTextColor(createOrderRequestTypescheduledMboundView1Color);
            TextViewBindingAdapter.setText(this.mboundView11, createOrderRequestDescription);
            BaseEditText.setError(this.mboundView11, createOrderRequestError);
            this.mboundView2.setTextColor(createOrderRequestTypeurgentMboundView2Color);
            TextViewBindingAdapter.setText(this.mboundView4, createOrderRequestMediaString);
            TextViewBindingAdapter.setText(this.mboundView5, createOrderRequestDate);
            this.mboundView5.setVisibility(createOrderRequestTypescheduledViewVisibleViewGONE);
            BaseEditText.setError(this.mboundView5, createOrderRequestError);
            TextViewBindingAdapter.setText(this.mboundView6, createOrderRequestTime);
            this.mboundView6.setVisibility(createOrderRequestTypescheduledViewVisibleViewGONE);
            BaseEditText.setError(this.mboundView6, createOrderRequestError);
            this.mboundView8.setVisibility(viewModelIsHasPeriodViewVisibleViewGONE);
            // Unlike the request fields, this text comes from the view model's own numberOfHours.
            TextViewBindingAdapter.setText(this.mboundView8, numberOfHoursViewModelJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, createOrderRequestAddressString);
            BaseEditText.setError(this.mboundView9, createOrderRequestError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 7 comes from the button mboundView12 and submits through createOrder.
            case 7: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createOrder();
                }
                break;
            }
            // Id 4 comes from edtCreateHourType and calls hoursTypes.
            case 4: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hoursTypes();
                }
                break;
            }
            // Id 5 comes from the address field mboundView9 and calls selectLocation.
            case 5: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectLocation();
                }
                break;
            }
            // Id 6 comes from etRegisterUserTypes and calls accountTypeClick.
            case 6: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.accountTypeClick();
                }
                break;
            }
            // Id 1 comes from mboundView1, the text coloured white for "scheduled", and calls
            // selectSchedule.
            case 1: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSchedule();
                }
                break;
            }
            // Id 2 comes from mboundView2, the text coloured white for "urgent", and calls
            // selectUrget.
            case 2: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectUrget();
                }
                break;
            }
            // Id 3 comes from the mboundView3 layout and calls selectImageOrVideo.
            case 3: {
                // viewModel
                CreateOrderViewModel viewModel = mCreateOrderViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectImageOrVideo();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_create_order into the optional parent and
        // returns the binding it creates.
        return (FragmentCreateOrderBinding) DataBindingUtil.<FragmentCreateOrderBinding>inflate(inflater, R.layout.fragment_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root through the tag-checking
        // bind method.
        return bind(inflater.inflate(R.layout.fragment_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCreateOrderBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals "layout/fragment_create_order_0" is accepted. A view from
        // any other layout, or one with a null tag, throws a RuntimeException before any binding
        // is built.
        if (!"layout/fragment_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateOrderBinding(bindingComponent, view);
    }
}
