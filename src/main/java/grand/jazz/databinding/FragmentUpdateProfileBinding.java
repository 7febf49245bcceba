/*
 * Ties the profile-editing layout to an UpdateProfileViewModel: executeBindings fills the name,
 * e-mail and phone fields from the view model's user details and shows its name and e-mail errors,
 * three text-watchers write edits back into the same user details, and two buttons forward their
 * clicks. The view model is observed as local field 0, so a whole-object change or a change to
 * property 61 sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock; either bit refreshes texts and errors, and only 0x2 attaches the
 * watchers and click listeners, which depend on no variable.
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

import de.hdodenhof.circleimageview.CircleImageView;

import grand.jazz.R;
import grand.jazz.base.BaseEditText;
import grand.jazz.base.CustomEditText;
import grand.jazz.login.response.UserItem;
import grand.jazz.profile.viewmodel.UpdateProfileViewModel;

/**
 * Binds fragment_update_profile to an UpdateProfileViewModel (variable registerViewModel): name,
 * e-mail and phone map two-way onto its userDetails, name and e-mail show its errors; the two
 * buttons call updateProfileClick and changePasswordClick.
 */
public class FragmentUpdateProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView ivUpdateProfileImage;
    @NonNull
    public final CustomEditText etUpdateProfileName;
    @NonNull
    public final CustomEditText etUpdateProfileEmail;
    @NonNull
    public final CustomEditText etUpdateProfilePhone;
    @NonNull
    public final Button btnUpdateProfile;
    @NonNull
    public final Button btnUpdateProfileChangePassword;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Both click listeners are made once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick uses to tell the buttons apart.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 is the view model or its userDetails and bit 0x2 a full rebind; -1 marks all until
     * the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UpdateProfileViewModel mRegisterViewModel;

    static {
        // The photo has an id but no binding expression: slot 6, after the root and the five
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update_profile_image, 6);
    }

    /**
     * Each of the three watchers copies its field's text into one property of userDetails, reading
     * the view model and userDetails afresh each time; if either is null the edit is dropped.
     */
    private InverseBindingListener etUpdateProfileNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUpdateProfileName);
            UpdateProfileViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getUserDetails() != null) {
                registerViewModel.getUserDetails().setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etUpdateProfileEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUpdateProfileEmail);
            UpdateProfileViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getUserDetails() != null) {
                registerViewModel.getUserDetails().setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etUpdateProfilePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUpdateProfilePhone);
            UpdateProfileViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.getUserDetails() != null) {
                registerViewModel.getUserDetails().setPhone(callbackArg_0);
            }
        }
    };

    public FragmentUpdateProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setRegisterViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The root at 0, the three fields at 1 to 3, the buttons at 4 and 5, the photo at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etUpdateProfileName = (CustomEditText) bindings[1];
        this.etUpdateProfileName.setTag(null);
        this.etUpdateProfileEmail = (CustomEditText) bindings[2];
        this.etUpdateProfileEmail.setTag(null);
        this.etUpdateProfilePhone = (CustomEditText) bindings[3];
        this.etUpdateProfilePhone.setTag(null);
        this.btnUpdateProfile = (Button) bindings[4];
        this.btnUpdateProfile.setTag(null);
        this.btnUpdateProfileChangePassword = (Button) bindings[5];
        this.btnUpdateProfileChangePassword.setTag(null);
        this.ivUpdateProfileImage = (CircleImageView) bindings[6];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks exist before invalidateAll, so the first pass of executeBindings has
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2; the 0x3 mask in executeBindings makes this refresh every
            // field as well as attach the listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the variable id of registerViewModel
        if (48 == variableId) {
            setRegisterViewModel((UpdateProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterViewModel(@Nullable UpdateProfileViewModel registerViewModel) {
        // Registering first lets the view model's change notices reach onFieldChange; a null
        // argument unregisters the previous one.
        updateRegistration(0, registerViewModel);
        this.mRegisterViewModel = registerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 48 is the same id setVariable accepts; observers of this binding hear that the variable
        // changed before the rebind is queued.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public UpdateProfileViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRegisterViewModel((UpdateProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 (all properties) and 61 (userDetails) mark the binding dirty.
     */
    private boolean onChangeRegisterViewModel(UpdateProfileViewModel registerViewModel, int fieldId) {
        // Example: a notice for field 61 sets 0x1, and the next pass re-reads name, e-mail, phone
        // and both errors. Any other field id returns false and leaves the views as they are.
        if (fieldId == 0 || fieldId == 61) {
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
        synchronized (this) {
            // Taken and cleared together under the lock, so a change arriving while the views
            // update sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String email = null;
        String phone = null;
        String nameError = null;
        String emailError = null;
        UpdateProfileViewModel registerViewModel = mRegisterViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Errors come from the view model itself and texts from userDetails; with no
            // userDetails the errors still show but all three fields get null text, and with no
            // view model everything is null.
            if (registerViewModel != null) {
                nameError = registerViewModel.getNameError();
                emailError = registerViewModel.getEmailError();
                UserItem userDetails = registerViewModel.getUserDetails();
                if (userDetails != null) {
                    name = userDetails.getName();
                    email = userDetails.getEmail();
                    phone = userDetails.getPhone();
                }
            }
            // setText skips a field whose text already matches, so values the watchers have just
            // written back do not reset the view.
            TextViewBindingAdapter.setText(this.etUpdateProfileName, name);
            // BaseEditText.setError applies the error text to the field; the phone field has no
            // error bound to it.
            BaseEditText.setError(this.etUpdateProfileName, nameError);
            TextViewBindingAdapter.setText(this.etUpdateProfileEmail, email);
            BaseEditText.setError(this.etUpdateProfileEmail, emailError);
            TextViewBindingAdapter.setText(this.etUpdateProfilePhone, phone);
        }
        // Watchers and click listeners hold no variable data, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etUpdateProfileName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUpdateProfileNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUpdateProfileEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUpdateProfileEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUpdateProfilePhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUpdateProfilePhoneandroidTextAttrChanged);
            this.btnUpdateProfile.setOnClickListener(mCallback1);
            this.btnUpdateProfileChangePassword.setOnClickListener(mCallback2);
        }
    }

    /**
     * Source ids: 1 save, 2 change password. Clicks with no view model do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UpdateProfileViewModel registerViewModel = mRegisterViewModel;
        if (registerViewModel == null) {
            return;
        }
        // Any id other than 1 goes to changePasswordClick, so a further button would need its own
        // branch here.
        if (sourceId == 1) {
            registerViewModel.updateProfileClick();
        } else {
            registerViewModel.changePasswordClick();
        }
    }

    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUpdateProfileBinding>inflate(inflater, R.layout.fragment_update_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and sends the root through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_update_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with none, throws with the tag found in the
        // message.
        if (!"layout/fragment_update_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdateProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
