/*
 * Builds the view model with the forgot-password flag and phone taken from the arguments, then
 * binds it. It then reacts to the values the model posts: 0 or 8 go to the loading bar,
 * SHOW_MESSAGE shows the server's message, and DATA_RECIVED shows a success text and closes the
 * host activity.
 */
package grand.jazz.changepassword.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.constantsutils.Params;
import grand.jazz.changepassword.viewmodel.ChangePasswordViewModel;
import grand.jazz.databinding.FragmentUpdatePasswordBinding;

/**
 * Changes the logged-in user's password, or, with "is_forgot_password", sets a new one for the
 * phone whose code was checked and then opens the login screen.
 */
public class ChangePasswordFragment extends BaseFragment {

    View rootView;
    FragmentUpdatePasswordBinding fragmentUpdatePasswordBinding;
    ChangePasswordViewModel changePasswordViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentUpdatePasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_password, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentUpdatePasswordBinding.getRoot();
        // A screen opened without arguments gets an empty bundle, so the flag reads false and the
        // phone is null.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        changePasswordViewModel = new ChangePasswordViewModel(arguments.getBoolean(Params.IS_FORGOT_PASSWORD, false));
        changePasswordViewModel.getChangePasswordRequest().setPhone(arguments.getString(Params.BUNDLE_PHONE));
        fragmentUpdatePasswordBinding.setChangePasswordViewModel(changePasswordViewModel);
    }

    private void liveDataListeners() {
        changePasswordViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            // Visibility values are tested first; any other value is matched against the Codes
            // constants in turn.
            if (clickedOn == View.VISIBLE || clickedOn == View.GONE)
                accessLoadingBar(clickedOn);
            else if (clickedOn == Codes.SHOW_MESSAGE)
                showMessage(changePasswordViewModel.getReturnedMessage());
            else if (clickedOn == Codes.DATA_RECIVED) {
                showMessage(ResourcesManager.getString(R.string.msg_password_changed));
                // In the forgot-password flow the login screen opens before the host finishes, so
                // the user lands on login; a plain update just closes and returns to the previous
                // screen.
                if (changePasswordViewModel.isForgotPassword())
                    MovementManager.startActivity(getActivity(), Codes.LOGIN_SCREEN);
                // Finishes the whole host activity, not just this fragment, and runs in both
                // flows.
                getActivity().finish();
            }
        });
    }
}
