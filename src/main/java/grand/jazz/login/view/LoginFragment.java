/*
 * Hosts the login form and turns the view model's integer codes into screen actions. binding must
 * run before liveDataListeners, because the observer is attached to the view model created there.
 * One clicks LiveData carries both loading-bar visibility values and navigation codes, so the
 * observer dispatches on the value it receives.
 */
package grand.jazz.login.view;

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
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentLoginBinding;
import grand.jazz.login.viewmodel.LoginViewModel;

/**
 * The login screen; after logging in, home opens alone, with the user in the drawer.
 */
public class LoginFragment extends BaseFragment {

    View rootView;
    FragmentLoginBinding fragmentLoginBinding;
    LoginViewModel loginViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentLoginBinding.getRoot();
        loginViewModel = new LoginViewModel();
        fragmentLoginBinding.setLoginViewModel(loginViewModel);
    }

    private void liveDataListeners() {
        loginViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            // View.VISIBLE and View.GONE double as loading-bar commands, so no Codes constant
            // handled below may share their values.
            if (clickedOn == View.VISIBLE || clickedOn == View.GONE)
                accessLoadingBar(clickedOn);
            else if (clickedOn == Codes.HOME_SCREEN) {
                // finishAffinity closes this activity and those below it in the task before home
                // opens, so Back does not return to login.
                getActivity().finishAffinity();
                MovementManager.startMainActivity(getActivity(), clickedOn);
            } else if (clickedOn == Codes.FORGOT_PASSWORD_SCREEN)
                MovementManager.startActivity(getActivity(), clickedOn);
            else if (clickedOn == Codes.SEND_CODE_SCREEN) {
                // IS_REGISTER set to true marks the send-code screen as opened for registration.
                Bundle bundle = new Bundle();
                bundle.putBoolean(Codes.IS_REGISTER, true);
                MovementManager.startActivity(getActivity(), clickedOn, bundle);
            } else if (clickedOn == Codes.SHOW_MESSAGE)
                showMessage(loginViewModel.getReturnedMessage());
        });
    }
}
