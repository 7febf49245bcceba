/*
 * Binds the registration form to a RegisterViewModel through Android data binding. Name, e-mail
 * and password are bound both ways to the view model's RegisterRequest: executeBindings writes the
 * request's values and the view model's three error strings into the fields, and three text
 * watchers copy typed text back into the request. The button forwards clicks to nextClick. Setting
 * the view model or invalidating sets bits in mDirtyFlags, which executeBindings takes and clears.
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
import grand.jazz.register.request.RegisterRequest;
import grand.jazz.register.viewmodel.RegisterViewModel;

/**
 * Binds fragment_register to a RegisterViewModel: name, e-mail and password map two-way onto its
 * RegisterRequest and show its errors; the button calls nextClick.
 */
public class FragmentRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The three CustomEditText fields are each the target of a text binding, an error binding
     * through BaseEditText.setError and a text watcher.
     */
    @NonNull
    public final CustomEditText etRegisterName;
    @NonNull
    public final CustomEditText etRegisterEmail;
    @NonNull
    public final CustomEditText etRegisterPassword;
    @NonNull
    public final Button btnRegisterNext;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is a new or wholly changed view model. Bit 0x2, set only by invalidateAll, also
     * attaches the watchers and the click listener.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegisterViewModel mRegisterViewModel;

    /**
     * This listener and the two below each copy their field's text into the matching
     * RegisterRequest setter on every change once attached. Nothing is stored while the view model
     * or its request is null.
     */
    private InverseBindingListener etRegisterNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterName);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getRegisterRequest() != null) {
                registerViewModel.getRegisterRequest().setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterEmail);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getRegisterRequest() != null) {
                registerViewModel.getRegisterRequest().setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPassword);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getRegisterRequest() != null) {
                registerViewModel.getRegisterRequest().setPassword(callbackArg_0);
            }
        }
    };

    /**
     * The 1 passed to super reserves the observed slot that setRegisterViewModel fills as local
     * field 0. Each mapped view has its tag cleared.
     */
    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The root at 0, the three fields at 1 to 3 and the button at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etRegisterName = (CustomEditText) bindings[1];
        this.etRegisterName.setTag(null);
        this.etRegisterEmail = (CustomEditText) bindings[2];
        this.etRegisterEmail.setTag(null);
        this.etRegisterPassword = (CustomEditText) bindings[3];
        this.etRegisterPassword.setTag(null);
        this.btnRegisterNext = (Button) bindings[4];
        this.btnRegisterNext.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with 0x2, so the first pass fills the fields and attaches the
     * watchers and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any other id returns false, and an object of the wrong type under 48 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the variable id of registerViewModel
        if (48 == variableId) {
            setRegisterViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 0 so its change events reach onFieldChange, then sets bit 0x1. A
     * null model clears the bound text and errors and makes clicks do nothing.
     */
    public void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel) {
        updateRegistration(0, registerViewModel);
        this.mRegisterViewModel = registerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRegisterViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change marks the binding dirty. An event for any single property id,
     * such as one error, returns false and leaves the fields as they are.
     */
    private boolean onChangeRegisterViewModel(RegisterViewModel registerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String email = null;
        String password = null;
        String nameError = null;
        String emailError = null;
        String passwordError = null;
        RegisterViewModel registerViewModel = mRegisterViewModel;
        // Errors come from the view model and texts from its request. With a model whose request
        // is null, all three fields get null text while their errors are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (registerViewModel != null) {
                nameError = registerViewModel.getNameError();
                emailError = registerViewModel.getEmailError();
                passwordError = registerViewModel.getPasswordError();
                RegisterRequest registerRequest = registerViewModel.getRegisterRequest();
                if (registerRequest != null) {
                    name = registerRequest.getName();
                    email = registerRequest.getEmail();
                    password = registerRequest.getPassword();
                }
            }
            // Texts are set before the watchers are attached below, so on the first pass these
            // values are not copied back into the request.
            TextViewBindingAdapter.setText(this.etRegisterName, name);
            BaseEditText.setError(this.etRegisterName, nameError);
            TextViewBindingAdapter.setText(this.etRegisterEmail, email);
            BaseEditText.setError(this.etRegisterEmail, emailError);
            TextViewBindingAdapter.setText(this.etRegisterPassword, password);
            BaseEditText.setError(this.etRegisterPassword, passwordError);
        }
        // Only an invalidateAll pass attaches the three watchers and the click listener; a later
        // view-model change (0x1) reuses them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRegisterName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRegisterNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRegisterEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRegisterPasswordandroidTextAttrChanged);
            this.btnRegisterNext.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only click callback. The view model is
     * read once into a local, and the click is dropped while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterViewModel registerViewModel = mRegisterViewModel;
        if (registerViewModel != null) {
            registerViewModel.nextClick();
        }
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails with a RuntimeException that names the tag found, unless the view carries the root tag
     * of fragment_register.
     */
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
