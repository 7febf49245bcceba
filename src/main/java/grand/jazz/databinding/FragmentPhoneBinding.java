/*
 * Binds the phone-entry screen of the forgot-password flow to a ForgotPasswordViewModel through
 * Android data binding. The phone EditText is bound both ways to the view model's send-code
 * request: executeBindings writes the request's phone into the field, and a text watcher copies
 * typed text back into the request. The button forwards clicks to sendCodeClick. Setting the view
 * model or invalidating sets bits in mDirtyFlags, which the next executeBindings pass takes and
 * clears.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import grand.jazz.R;
import grand.jazz.forgotpassword.request.ForgotPasswordRequest;
import grand.jazz.forgotpassword.viewmodel.ForgotPasswordViewModel;

/**
 * Binds fragment_phone to a ForgotPasswordViewModel: the phone field maps two-way onto its
 * request's phone, and the button calls sendCodeClick.
 */
public class FragmentPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final Button btnPhoneSendCode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only click callback; its id 1 is never checked in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is a new or wholly changed view model. Bit 0x2, set only by invalidateAll, also
     * attaches the watcher and the click listener.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ForgotPasswordViewModel mForgotPasswordViewModel;

    /**
     * Runs on each text change once executeBindings has attached it, copying the field's text into
     * the request's phone. With no view model or no request, the typed text stays only in the
     * field.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
            if (forgotPasswordViewModel != null && forgotPasswordViewModel.getSendCodeRequest() != null) {
                forgotPasswordViewModel.getSendCodeRequest().setPhone(callbackArg_0);
            }
        }
    };

    /**
     * Maps and untags the three views of an inflated fragment_phone root. The 1 passed to super
     * reserves the observed slot that setForgotPasswordViewModel fills as local field 0.
     */
    public FragmentPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The root at 0, the phone field at 1 and the button at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.btnPhoneSendCode = (Button) bindings[2];
        this.btnPhoneSendCode.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with 0x2, so the first pass both fills the field and attaches the
     * listeners.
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
     * Any other id returns false, and an object of the wrong type under 31 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of forgotPasswordViewModel
        if (31 == variableId) {
            setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 0 so its change events reach onFieldChange, then sets bit 0x1. A
     * null model leaves the field empty of bound text and makes clicks do nothing.
     */
    public void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel) {
        updateRegistration(0, forgotPasswordViewModel);
        this.mForgotPasswordViewModel = forgotPasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        return mForgotPasswordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeForgotPasswordViewModel((ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field 0) marks the binding dirty. An event for any single
     * property id returns false, so the field is not refreshed by it.
     */
    private boolean onChangeForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel, int fieldId) {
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
        String phone = null;
        ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        // Either bit re-reads the phone, which stays null when the view model or its request is
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {
            ForgotPasswordRequest sendCodeRequest = null;
            if (forgotPasswordViewModel != null) {
                sendCodeRequest = forgotPasswordViewModel.getSendCodeRequest();
            }
            if (sendCodeRequest != null) {
                phone = sendCodeRequest.getPhone();
            }
            // Runs before the watcher is attached below, so on the first pass the text placed in
            // the field is not copied back into the request.
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        // Only an invalidateAll pass reaches this block, so a new view model (bit 0x1) reuses the
        // watcher and listener already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            this.btnPhoneSendCode.setOnClickListener(mCallback1);
        }
    }

    /**
     * The view model is read once into a local, and the click is dropped while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        if (forgotPasswordViewModel != null) {
            forgotPasswordViewModel.sendCodeClick();
        }
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPhoneBinding>inflate(inflater, R.layout.fragment_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails with a RuntimeException that names the tag found, unless the view carries the root tag
     * of fragment_phone.
     */
    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
