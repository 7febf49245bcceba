/*
 * Ties the registration layout's views to a Register1ViewModel in both directions. The constructor
 * pulls six views out of the inflated tree and calls invalidateAll, which schedules
 * executeBindings. That method copies the user type, address and path text plus a visibility value
 * from the view model into the views, and on a full refresh it also attaches click and text-change
 * listeners. Text edits flow back through the three InverseBindingListener fields into the view
 * model setters. Clicks on five views arrive in _internalCallbackOnClick with a source id that
 * picks which view model method to call, while mDirtyFlags, guarded by synchronized(this), records
 * what still needs rebinding.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import grand.jazz.register.request.RegisterRequest;
import grand.jazz.register.viewmodel.Register1ViewModel;

/**
 * Implements OnClickListener.Listener so that each of the five click wrappers built in the
 * constructor can call back into this instance with its own source id.
 */
public class Fragment1RegisterBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * There are no included layouts and no id-only views: every bound view is found by its tag in
     * mapBindings, so both lookup tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnCompanyRegisterNewAccount;
    @NonNull
    public final EditText etRegisterUserTypes;
    @NonNull
    public final CircleImageView profileImage;
    /**
     * Views without an id are held privately; the number in each name matches its slot in the
     * bindings array (slots 0, 3 and 4).
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    /**
     * These click wrappers are created once in the constructor, mCallback16 with source id 1
     * through mCallback20 with id 5, and are attached to views only on a pass where bit 0x2 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * This is the write-back path for the user type field: on each text change it reads the
     * EditText's current string and passes it to setUserType, and it does nothing while no view
     * model is set.
     */
    private InverseBindingListener etRegisterUserTypesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userType
            //         is viewModel.setUserType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterUserTypes);
            // localize variables for thread safety
            // viewModel
            Register1ViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setUserType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the address EditText back into the view model's RegisterRequest; the edit is dropped
     * when either the view model or its request is null, because both getters are guarded.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequest.address
            //         is viewModel.registerRequest.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.registerRequest
            RegisterRequest viewModelRegisterRequest = null;
            // viewModel.registerRequest != null
            boolean viewModelRegisterRequestJavaLangObjectNull = false;
            // viewModel
            Register1ViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterRequest = viewModel.getRegisterRequest();

                viewModelRegisterRequestJavaLangObjectNull = (viewModelRegisterRequest) != (null);
                if (viewModelRegisterRequestJavaLangObjectNull) {




                    viewModelRegisterRequest.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of the slot 4 EditText back through setPathSelected, but only when a view
     * model is present.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.PathSelected
            //         is viewModel.setPathSelected((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            Register1ViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {








                viewModel.setPathSelected(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 marks the view model as replaced or wholly changed, and 0x2 marks a full refresh
     * that also wires the listeners. Starting at -1 sets every bit, so hasPendingBindings reports
     * true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null is allowed here: every reader checks it, so with no view model the fields are bound to
     * null and clicks and edits are ignored.
     */
    @Nullable
    private Register1ViewModel mRegisterViewModel;

    public Fragment1RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot; slot 0 is filled by updateRegistration in
        // setRegisterViewModel.
        super(bindingComponent, root, 1);
        // Six slots, indices 0 to 5, match the bindings[...] reads below; because sViewsWithIds is
        // null, only tagged views are collected.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCompanyRegisterNewAccount = (Button) bindings[5];
        // Each view found by its tag has that tag cleared once it is captured in a field.
        this.btnCompanyRegisterNewAccount.setTag(null);
        this.etRegisterUserTypes = (EditText) bindings[2];
        this.etRegisterUserTypes.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.profileImage = (CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 3);
        // Schedules the first executeBindings with bit 0x2 set, so that pass attaches the
        // listeners and reads the view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests the value blocks with mask 0x3. Since
                // 0x2 & 0x3 = 0x2 is non-zero, a full invalidate rebinds both the listeners and
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of registerViewModel
        if (48 == variableId) {
            setRegisterViewModel((Register1ViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no variable
            // with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterViewModel(@Nullable Register1ViewModel RegisterViewModel) {
        // Moves observation of slot 0 to the new view model so that its change notices reach
        // onFieldChange; with null, nothing new is observed.
        updateRegistration(0, RegisterViewModel);
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // OR rather than assignment keeps any pending 0x2 bit, so a view model set before the
            // first pass does not skip the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // Schedules executeBindings instead of running it here, so several changes in a row can be
        // handled in one pass.
        super.requestRebind();
    }
    @Nullable
    public Register1ViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModel((Register1ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change notice, marks the view model dirty; notices for
     * single properties return false and leave the views as they are.
     */
    private boolean onChangeRegisterViewModel(Register1ViewModel RegisterViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and binding then runs outside it;
        // anything flagged in the meantime sets new bits in mDirtyFlags and gets its own later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPathSelected = null;
        int viewModelShowCommerical = 0;
        java.lang.String viewModelUserType = null;
        java.lang.String viewModelRegisterRequestAddress = null;
        // localize variables for thread safety
        // viewModel.PathSelected
        java.lang.String viewModelPathSelected1 = null;
        // viewModel.showCommerical
        int viewModelShowCommerical1 = 0;
        // viewModel.registerRequest.address
        java.lang.String viewModelRegisterRequestAddress1 = null;
        // viewModel
        Register1ViewModel viewModel = mRegisterViewModel;
        // viewModel.registerRequest
        RegisterRequest viewModelRegisterRequest = null;
        // viewModel.userType
        java.lang.String viewModelUserType1 = null;



        // Values are read when either bit is set, for example 0x1 after setRegisterViewModel or
        // 0x2 after invalidateAll; with a null view model every value stays null or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.PathSelected
                    viewModelPathSelected1 = viewModel.getPathSelected();
                    // read viewModel.showCommerical
                    viewModelShowCommerical1 = viewModel.getShowCommerical();
                    // read viewModel.userType
                    viewModelUserType1 = viewModel.getUserType();
                    // read viewModel.registerRequest
                    viewModelRegisterRequest = viewModel.getRegisterRequest();
                }


                // The address is read only when the request object exists, so a view model without
                // a RegisterRequest shows a null address.
                if (viewModelRegisterRequest != null) {
                    // read viewModel.registerRequest.address
                    viewModelRegisterRequestAddress1 = viewModelRegisterRequest.getAddress();
                }
                viewModelPathSelected = viewModelPathSelected1;
                viewModelShowCommerical = viewModelShowCommerical1;
                viewModelUserType = viewModelUserType1;
                viewModelRegisterRequestAddress = viewModelRegisterRequestAddress1;
        }
        // Listener wiring runs only on a full refresh (bit 0x2). The before, on and after handlers
        // are null, so each EditText's watcher only drives its inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCompanyRegisterNewAccount.setOnClickListener(mCallback20);
            this.etRegisterUserTypes.setOnClickListener(mCallback17);
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.etRegisterUserTypes, beforeTextChanged, onTextChanged, afterTextChanged, etRegisterUserTypesandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, beforeTextChanged, onTextChanged, afterTextChanged, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, mboundView4androidTextAttrChanged);
            this.profileImage.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The slot 4 field gets both its text and its visibility from the same read; the int
            // from getShowCommerical goes straight to setVisibility, so it has to be a View
            // visibility value.
            TextViewBindingAdapter.setText(this.etRegisterUserTypes, viewModelUserType);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRegisterRequestAddress);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPathSelected);
            this.mboundView4.setVisibility(viewModelShowCommerical);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the id given to each wrapper in the constructor: 1 is the profile image, 2
        // the user type field, 3 the address field, 4 the path field and 5 the register button.
        // Each case re-reads the view model and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                Register1ViewModel viewModel1 = mRegisterViewModel;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uploadPhotoClick()
                    viewModel1.uploadPhotoClick();
                }
                break;
            }
            case 4: {
                Register1ViewModel viewModel1 = mRegisterViewModel;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uploadCommericalClick()
                    viewModel1.uploadCommericalClick();
                }
                break;
            }
            case 2: {
                Register1ViewModel viewModel1 = mRegisterViewModel;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.accountTypeClick()
                    viewModel1.accountTypeClick();
                }
                break;
            }
            case 5: {
                Register1ViewModel viewModel1 = mRegisterViewModel;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.registerClick()
                    viewModel1.registerClick();
                }
                break;
            }
            case 3: {
                Register1ViewModel viewModel1 = mRegisterViewModel;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectLocationClick()
                    viewModel1.selectLocationClick();
                }
                break;
            }
        }
    }
    /**
     * Overloads that take no component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static Fragment1RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Fragment1RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Fragment1RegisterBinding>inflate(inflater, grand.jazz.R.layout.fragment_1_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Fragment1RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Fragment1RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the resulting view directly.
        return bind(inflater.inflate(grand.jazz.R.layout.fragment_1_register, null, false), bindingComponent);
    }
    @NonNull
    public static Fragment1RegisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Fragment1RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException that names the tag it found.
        if (!"layout/fragment_1_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment1RegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
