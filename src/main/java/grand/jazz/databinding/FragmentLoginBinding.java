/*
 * Keeps fragment_login's two fields, its button and its two links in step with a LoginViewModel in
 * both directions. Setting the view model registers it in slot 0 and marks 0x1; executeBindings
 * then copies phone, password and both error strings from it into the fields. Text typed into a
 * field goes the other way through the two InverseBindingListener fields, which write into the
 * model's LoginRequest. Clicks reach _internalCallbackOnClick through the three OnClickListener
 * callbacks, which the constructor creates before invalidateAll because the first full pass
 * attaches them.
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
import grand.jazz.login.request.LoginRequest;
import grand.jazz.login.viewmodel.LoginViewModel;

/**
 * Binds fragment_login to a LoginViewModel: the phone and password fields map two-way onto its
 * LoginRequest and show its errors; the button and the two links call its clicks.
 */
public class FragmentLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomEditText etLoginPhone;
    @NonNull
    public final CustomEditText etLoginPassword;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView tvLoginForgotPassword;
    @NonNull
    public final TextView tvLoginRegister;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Begins with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LoginViewModel mLoginViewModel;

    /**
     * Runs on each change of the phone field's text once its watcher is attached, and writes the
     * text into the current model's LoginRequest; with no model or no request the text is not
     * stored anywhere.
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.getLoginRequest() != null) {
                loginViewModel.getLoginRequest().setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same as for the phone field, but sets the request's password.
     */
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPassword);
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.getLoginRequest() != null) {
                loginViewModel.getLoginRequest().setPassword(callbackArg_0);
            }
        }
    };

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves observable slot 0 for the view model.
        super(bindingComponent, root, 1);
        // The root at 0, the two fields at 1 and 2, the button at 3 and the two links at 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etLoginPhone = (CustomEditText) bindings[1];
        this.etLoginPhone.setTag(null);
        this.etLoginPassword = (CustomEditText) bindings[2];
        this.etLoginPassword.setTag(null);
        this.btnLogin = (Button) bindings[3];
        this.btnLogin.setTag(null);
        this.tvLoginForgotPassword = (TextView) bindings[4];
        this.tvLoginForgotPassword.setTag(null);
        this.tvLoginRegister = (TextView) bindings[5];
        this.tvLoginRegister.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 tell _internalCallbackOnClick which view was clicked: the button, the
        // forgot-password link or the register link.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Queues the first full pass, 0x2, which attaches the watchers and click listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit: it both rebinds text and errors and attaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending; executeBindings resets them all to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the variable id of loginViewModel
        if (33 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            // Other ids return false, so the caller knows this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        // Registers the new model in slot 0, so its notifyChange reaches onFieldChange; this
        // happens before the field is stored.
        updateRegistration(0, loginViewModel);
        this.mLoginViewModel = loginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners about variable 33, then schedules a pass that rereads
        // the fields and errors.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (notifyChange) marks the binding dirty.
     */
    private boolean onChangeLoginViewModel(LoginViewModel loginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets new bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phone = null;
        String password = null;
        String phoneError = null;
        String passwordError = null;
        LoginViewModel loginViewModel = mLoginViewModel;
        // Example: setLoginViewModel leaves 0x1; 0x1 & 0x3 is nonzero, so text and errors are
        // reread, but 0x1 & 0x2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model or no request the locals stay null, and null is what the fields
            // receive below.
            if (loginViewModel != null) {
                phoneError = loginViewModel.getPhoneError();
                passwordError = loginViewModel.getPasswordError();
                LoginRequest loginRequest = loginViewModel.getLoginRequest();
                if (loginRequest != null) {
                    phone = loginRequest.getPhone();
                    password = loginRequest.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this write comes before the watchers are attached, so it does not
            // run the inverse listeners.
            TextViewBindingAdapter.setText(this.etLoginPhone, phone);
            BaseEditText.setError(this.etLoginPhone, phoneError);
            TextViewBindingAdapter.setText(this.etLoginPassword, password);
            BaseEditText.setError(this.etLoginPassword, passwordError);
        }
        // Listeners and watchers are attached on a full refresh only.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLoginPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLoginPasswordandroidTextAttrChanged);
            this.btnLogin.setOnClickListener(mCallback1);
            this.tvLoginForgotPassword.setOnClickListener(mCallback2);
            this.tvLoginRegister.setOnClickListener(mCallback3);
        }
    }

    /**
     * Source ids: 1 login, 2 forgot password, 3 register. Clicks with no view model do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so each click goes to whichever model is set at that
        // moment.
        LoginViewModel loginViewModel = mLoginViewModel;
        if (loginViewModel == null) {
            return;
        }
        // Unknown source ids match no case and do nothing.
        switch (sourceId) {
            case 1:
                loginViewModel.loginClick();
                break;
            case 2:
                loginViewModel.forgotPasswordClick();
                break;
            case 3:
                loginViewModel.registerClick();
                break;
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the four-argument form lets DataBindingUtil resolve this class from
        // the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_login carries this tag, so a view from another layout throws
        // before any cast.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
