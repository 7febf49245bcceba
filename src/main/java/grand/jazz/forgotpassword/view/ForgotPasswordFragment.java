/*
 * Screen for requesting a forgot-password code: it inflates the phone layout, attaches a new
 * ForgotPasswordViewModel and reacts to the integers that view model emits. A send-code result
 * opens the code screen with the phone number and a forgot-password flag. Other codes show the
 * server's message, and the two visibility values drive the loading bar.
 */
package grand.jazz.forgotpassword.view;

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
import grand.jazz.databinding.FragmentPhoneBinding;
import grand.jazz.forgotpassword.viewmodel.ForgotPasswordViewModel;

/**
 * this class is responsible for requesting a forgot password code
 */
public class ForgotPasswordFragment extends BaseFragment {

    View rootView;
    FragmentPhoneBinding fragmentPhoneBinding;
    ForgotPasswordViewModel forgotPasswordViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentPhoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone,
                container, false);
        // init must run before the return because binding() is what assigns rootView; without it
        // onCreateView would hand back null.
        init();
        return rootView;
    }

    /**
     * initialization
     */

    private void init() {
        // binding() has to come first, since liveDataListeners() observes the view model that
        // binding() creates.
        binding();
        liveDataListeners();
    }

    /**
     * binding views with controlling object
     */

    private void binding() {
        rootView = fragmentPhoneBinding.getRoot();
        forgotPasswordViewModel = new ForgotPasswordViewModel();
        fragmentPhoneBinding.setForgotPasswordViewModel(forgotPasswordViewModel);
    }

    private void liveDataListeners() {
        forgotPasswordViewModel.getClicksMutableLiveData().observe(this, viewId -> {
            // View.VISIBLE and View.GONE share this stream with screen codes and
            // go to the loading bar, so no screen code may use either value.
            if (viewId != View.VISIBLE && viewId != View.GONE) {
                if (viewId == Codes.SEND_CODE_SCREEN) {
                    Bundle args = new Bundle();
                    args.putBoolean("is_forgot_password",true);
                    // The phone is read from the same request object the view model posted, so the
                    // next screen receives the number the code was sent to.
                    args.putString("phone",forgotPasswordViewModel.getSendCodeRequest().getPhone());
                    MovementManager.startActivity(getActivity(), viewId,args);
                } else {
                    // Any other code, including Codes.SHOW_MESSAGE, shows the message the view
                    // model stored from the server response.
                    showMessage(forgotPasswordViewModel.getReturnedMessage());
                }
            } else accessLoadingBar(viewId);
        });
    }

}
