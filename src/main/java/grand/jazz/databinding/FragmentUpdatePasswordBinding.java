/*
 * Binds the password-change form layout to a ChangePasswordViewModel. Three EditTexts mirror the
 * old, new and confirm fields of the model's ChangePasswordRequest in both directions, the first
 * field is hidden when the model reports a forgotten-password flow, and the button forwards clicks
 * to changePasswordClick. Setting the model, or receiving its change notifications, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views they cover. Typed edits travel back through three InverseBindingListeners
 * into whatever request object the current model returns at that moment.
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
import android.widget.RelativeLayout;

import grand.jazz.R;
import grand.jazz.changepassword.request.ChangePasswordRequest;
import grand.jazz.changepassword.viewmodel.ChangePasswordViewModel;

public class FragmentUpdatePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCompanyRegisterNewAccount;
    /**
     * Bit 1 means the model was replaced or all its properties changed, bit 2 means property id 14
     * changed, and bit 4 means invalidateAll asked for a full pass. Any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    @NonNull
    private final EditText mboundView3;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    @Nullable
    private ChangePasswordViewModel mChangePasswordViewModel;
    /**
     * Click listener with source id 1 that routes to _internalCallbackOnClick. It is attached to
     * the button only on a full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    private InverseBindingListener mboundView1androidTextAttrChanged;

    static {
        sIncludes = null;
        // No view is located by id; all five are found through their binding tags.
        sViewsWithIds = null;
    }

    public FragmentUpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, for the view model; updateRegistration and
        // onFieldChange use the same slot.
        super(bindingComponent, root, 1);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentUpdatePasswordBinding.this.mboundView1);
                ChangePasswordViewModel changePasswordViewModel = FragmentUpdatePasswordBinding.this.mChangePasswordViewModel;
                int falseValue = 0;
                boolean changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel != null ? 1 : 0) != 0;
                // If the model or its request is null, the typed old password is dropped rather
                // than stored anywhere.
                if (changePasswordViewModelJavaLangObjectNull) {
                    ChangePasswordRequest changePasswordRequest = changePasswordViewModel.getChangePasswordRequest();
                    int changePasswordRequestJavaLangObjectNull = changePasswordRequest != null ? 1 : falseValue;
                    if (changePasswordRequestJavaLangObjectNull != 0) {
                        changePasswordRequest.setOldPassword(callbackArg_0);
                    }
                }
            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentUpdatePasswordBinding.this.mboundView2);
                ChangePasswordViewModel changePasswordViewModel = FragmentUpdatePasswordBinding.this.mChangePasswordViewModel;
                int falseValue = 0;
                boolean changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel != null ? 1 : 0) != 0;
                // Applies the same null rule, but writes the new password field.
                if (changePasswordViewModelJavaLangObjectNull) {
                    ChangePasswordRequest changePasswordRequest = changePasswordViewModel.getChangePasswordRequest();
                    int changePasswordRequestJavaLangObjectNull = changePasswordRequest != null ? 1 : falseValue;
                    if (changePasswordRequestJavaLangObjectNull != 0) {
                        changePasswordRequest.setNewPassword(callbackArg_0);
                    }
                }
            }
        };
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentUpdatePasswordBinding.this.mboundView3);
                ChangePasswordViewModel changePasswordViewModel = FragmentUpdatePasswordBinding.this.mChangePasswordViewModel;
                int falseValue = 0;
                boolean changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel != null ? 1 : 0) != 0;
                // Applies the same null rule, but writes the confirmation field.
                if (changePasswordViewModelJavaLangObjectNull) {
                    ChangePasswordRequest changePasswordRequest = changePasswordViewModel.getChangePasswordRequest();
                    int changePasswordRequestJavaLangObjectNull = changePasswordRequest != null ? 1 : falseValue;
                    if (changePasswordRequestJavaLangObjectNull != 0) {
                        changePasswordRequest.setConfirmNewPassword(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Five views are mapped: the root at 0, the three EditTexts at 1 to 3, and the button at
        // 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCompanyRegisterNewAccount = (Button) bindings[4];
        // Clears the binding tags on the located views; only setRootTag then tags the root, with
        // this binding.
        this.btnCompanyRegisterNewAccount.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag((Object) null);
        setRootTag(root);
        // Built after mapping, once the button exists. The id 1 comes back as sourceId on each
        // click.
        this.mCallback27 = new OnClickListener(this, 1);
        // Replaces the -1 placeholder with bit 4 alone, so the first pass attaches the listeners,
        // sets visibility and fills the texts.
        invalidateAll();
    }

    @Nullable
    public ChangePasswordViewModel getChangePasswordViewModel() {
        return this.mChangePasswordViewModel;
    }

    public void setChangePasswordViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel) {
        // Moves observation from any previous model to this one; a null model leaves nothing
        // observed.
        updateRegistration(0, changePasswordViewModel);
        this.mChangePasswordViewModel = changePasswordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 15 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordViewModel((ChangePasswordViewModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel, int fieldId) {
        // Field id 0 is handled like a new model (bit 1), id 14 sets bit 2, and any other id
        // returns false without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId != 14) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    protected void executeBindings() {
        String oldPassword = null;
        String newPassword = null;
        String confirmNewPassword = null;
        int mboundView1Visibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangePasswordViewModel changePasswordViewModel = this.mChangePasswordViewModel;
        boolean changePasswordViewModelIsForgotPassword = false;
        if ((dirtyFlags & 7) != 0) {
            // Visibility is recomputed only for bits 1 or 4. A change to property 14 alone gives 2
            // & 5 = 0, so visibility is skipped while the three texts are still refreshed.
            if ((dirtyFlags & 5) != 0) {
                // A null model leaves the flag false, so the old password field stays visible (0).
                if (changePasswordViewModel != null) {
                    changePasswordViewModelIsForgotPassword = changePasswordViewModel.isForgotPassword();
                }
                if ((dirtyFlags & 5) != 0) {
                    if (changePasswordViewModelIsForgotPassword) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // The old password field is hidden (GONE) when resetting a forgotten password
                mboundView1Visibility = changePasswordViewModelIsForgotPassword ? 8 : 0;
            }
            // A null model or request leaves all three strings null, which clears the fields when
            // they are set below.
            ChangePasswordRequest changePasswordViewModelChangePasswordRequest = null;
            if (changePasswordViewModel != null) {
                changePasswordViewModelChangePasswordRequest = changePasswordViewModel.getChangePasswordRequest();
            }
            if (changePasswordViewModelChangePasswordRequest != null) {
                confirmNewPassword = changePasswordViewModelChangePasswordRequest.getConfirmNewPassword();
                oldPassword = changePasswordViewModelChangePasswordRequest.getOldPassword();
                newPassword = changePasswordViewModelChangePasswordRequest.getNewPassword();
            }
        }
        // Runs only on a full pass, so the click listener and the three watchers are attached once
        // per construction or invalidateAll, not on each model change.
        if ((dirtyFlags & 4) != 0) {
            this.btnCompanyRegisterNewAccount.setOnClickListener(this.mCallback27);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
        }
        // Guarded by the same mask 5 that computed the value, so the default of 0 never overwrites
        // a visibility that was not recomputed.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Each field is set from its matching request getter, and the watchers copy edits back the
        // same way, keeping the fields and the request in step.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, oldPassword);
            TextViewBindingAdapter.setText(this.mboundView2, newPassword);
            TextViewBindingAdapter.setText(this.mboundView3, confirmNewPassword);
        }
    }

    /**
     * sourceId and view are ignored because this binding has only one callback. A click with no
     * model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ChangePasswordViewModel changePasswordViewModel = this.mChangePasswordViewModel;
        boolean changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel != null ? 1 : 0) != 0;
        if (changePasswordViewModelJavaLangObjectNull) {
            changePasswordViewModel.changePasswordClick();
        }
    }

    /**
     * Overwrites the bits with bit 4 alone, which still passes the masks 5 and 7, so a full pass
     * redoes visibility and texts.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 15 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setChangePasswordViewModel((ChangePasswordViewModel) variable);
                return variableSet;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUpdatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_update_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.fragment_update_password, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag causes a RuntimeException that reports the tag
        // actually found.
        if ("layout/fragment_update_password_0".equals(view.getTag())) {
            return new FragmentUpdatePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
