/*
 * Ties the code-entry layout to a SendCodeViewModel in both directions: executeBindings copies the
 * request's code into the EditText, a text-watcher writes typed text back into the request, and a
 * button click is forwarded to the view model. The view model is registered as observable local
 * field 0, so its change notices arrive through onFieldChange and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Both paths end in requestRebind, and executeBindings later takes and
 * clears the flags in one locked step and refreshes only what the set bits require.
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
import grand.jazz.sendcode.request.SendCodeRequest;
import grand.jazz.sendcode.viewmodel.SendCodeViewModel;

/**
 * Binds fragment_send_code to a SendCodeViewModel: the code field maps two-way onto its
 * request's code (the phone while registering), and the button calls sendCodeClick.
 */
public class FragmentSendCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etSendCode;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made once in the constructor with source id 1 and attached to the button on a full rebind;
     * each click comes back through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 a full rebind; the -1 start sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SendCodeViewModel mSendCodeViewModel;

    /**
     * Runs when the field's text changes; the view model and its request are read afresh on each
     * call, and if either is null the typed text is dropped rather than stored.
     */
    private InverseBindingListener etSendCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSendCode);
            SendCodeViewModel sendCodeViewModel = mSendCodeViewModel;
            if (sendCodeViewModel != null && sendCodeViewModel.getSendCodeRequest() != null) {
                sendCodeViewModel.getSendCodeRequest().setCode(callbackArg_0);
            }
        }
    };

    public FragmentSendCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setSendCodeViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The root at 0, the code field at 1 and the button at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSendCode = (EditText) bindings[1];
        this.etSendCode.setTag(null);
        this.btnSendCode = (Button) bindings[2];
        this.btnSendCode.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 alone, yet the 0x3 mask in executeBindings makes this
            // refresh the text as well as attach the listeners.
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
        // 50 is the variable id of sendCodeViewModel
        if (50 == variableId) {
            setSendCodeViewModel((SendCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSendCodeViewModel(@Nullable SendCodeViewModel sendCodeViewModel) {
        // Registers the new view model before storing it so that its change notices reach
        // onFieldChange; passing null drops the earlier registration.
        updateRegistration(0, sendCodeViewModel);
        this.mSendCodeViewModel = sendCodeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 50 changed, then schedules the rebind that
        // bit 0x1 asks for.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public SendCodeViewModel getSendCodeViewModel() {
        return mSendCodeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSendCodeViewModel((SendCodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSendCodeViewModel(SendCodeViewModel sendCodeViewModel, int fieldId) {
        // Only field id 0, the whole object changing, marks the binding dirty; a notice for any
        // single property returns false and refreshes nothing.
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
        // Takes and clears the flags under the lock, so a change made while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String code = null;
        SendCodeViewModel sendCodeViewModel = mSendCodeViewModel;
        // Either bit refreshes the text. Example: setSendCodeViewModel alone leaves 0x1, so this
        // block runs and the one below does not; with no view model or no request, code stays null
        // and the field gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            SendCodeRequest sendCodeRequest = null;
            if (sendCodeViewModel != null) {
                sendCodeRequest = sendCodeViewModel.getSendCodeRequest();
            }
            if (sendCodeRequest != null) {
                code = sendCodeRequest.getCode();
            }
            // setText leaves the field alone when its text already matches, so text the watcher
            // has just written back is not pushed into the view again.
            TextViewBindingAdapter.setText(this.etSendCode, code);
        }
        // The watcher and the click listener depend on no variable, so they are attached only on a
        // full rebind (0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSendCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSendCodeandroidTextAttrChanged);
            this.btnSendCode.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is not checked since one button uses this callback; a click before any
        // view model is set does nothing.
        SendCodeViewModel sendCodeViewModel = mSendCodeViewModel;
        if (sendCodeViewModel != null) {
            sendCodeViewModel.sendCodeClick();
        }
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSendCodeBinding>inflate(inflater, R.layout.fragment_send_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_send_code, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSendCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, is rejected with the tag found
        // shown in the message.
        if (!"layout/fragment_send_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSendCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sendCodeViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
