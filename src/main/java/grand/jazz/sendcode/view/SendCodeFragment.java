/*
 * Runs a one-field screen for sending a phone number or a code, and turns the integer codes posted
 * by SendCodeViewModel into loading-bar changes, messages, hint changes or screen launches.
 * onCreateView inflates the binding. binding() then reads the register and forgot-password flags
 * from the arguments and builds the view model with them. liveDataListeners() observes that view
 * model's click LiveData for the fragment's lifecycle. binding() has to run before
 * liveDataListeners(), because the observer attaches to the view model that binding() creates.
 */
package grand.jazz.sendcode.view;

import android.arch.lifecycle.Observer;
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
import grand.jazz.databinding.FragmentSendCodeBinding;
import grand.jazz.sendcode.viewmodel.SendCodeViewModel;

public class SendCodeFragment extends BaseFragment {

    SendCodeViewModel sendCodeViewModel;
    FragmentSendCodeBinding fragmentSendCodeBinding;
    /**
     * Both flags stay false when the arguments lack the keys or are absent.
     */
    boolean isForgotPassword =false;
    boolean isRegister = false;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSendCodeBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_send_code,container ,false);

        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentSendCodeBinding.getRoot();
        // If the arguments bundle is null, the call throws inside the try, and the catch leaves
        // isRegister false with the layout's default hint.
        try{
            isRegister=getArguments().getBoolean(Codes.IS_REGISTER,false);
            if(isRegister)
                fragmentSendCodeBinding.etSendCode.setHint(R.string.hint_phone_number);
        }catch (Exception e){
            e.getStackTrace();
        }
        try{
            // This is guarded separately, so a failure here cannot undo the register hint set
            // above.
            isForgotPassword=getArguments().getBoolean("is_forgot_password",false);
        }catch (Exception e){
            e.getStackTrace();
        }
        // The two flags are fixed here for the view model's life and decide which request
        // sendCodeClick sends.
        sendCodeViewModel = new SendCodeViewModel(isForgotPassword,isRegister);
        fragmentSendCodeBinding.setSendCodeViewModel(sendCodeViewModel);
    }

    private void liveDataListeners() {
        sendCodeViewModel.getClicksMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer clickedOn) {
                // VISIBLE and GONE share this channel with the Codes values, and they are tested
                // first, so those two numbers always mean loading-bar commands.
                if(clickedOn==View.VISIBLE || clickedOn==View.GONE)
                    accessLoadingBar(clickedOn);
                else if(clickedOn==Codes.LOGIN_SCREEN)
                    MovementManager.startActivity(getActivity(),clickedOn);
                else if(clickedOn==Codes.SHOW_MESSAGE)
                    showMessage(sendCodeViewModel.getReturnedMessage());
                else if(clickedOn==Codes.CHANGE_PASSWORD_SCREEN){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_forgot_password", true);
                    // The phone comes from this fragment's own arguments, not from the view
                    // model's request.
                    bundle.putString("phone", getArguments().getString("phone"));
                    MovementManager.startActivity(getActivity(),clickedOn, bundle);
                }
                else if (clickedOn == Codes.CODE_RECIVED) {
                    Bundle bundle = new Bundle();
                    // In the register flow, sendConfirmationCode has copied the typed text into
                    // the request's phone, so this is the number the code was sent to.
                    bundle.putString("phone", sendCodeViewModel.getSendCodeRequest().getPhone());
                    MovementManager.startActivity(getActivity(), Codes.REGISTER_SCREEN, bundle);
                }else if(clickedOn==Codes.CODE_SENT){
                    // After the code is sent, the same field is reused for the code: the hint
                    // switches, the old phone text is cleared, and the error marker prompts for
                    // input.
                    fragmentSendCodeBinding.etSendCode.setHint(R.string.hint_write_code);
                    fragmentSendCodeBinding.etSendCode.setText("");
                    fragmentSendCodeBinding.etSendCode.setError(ResourcesManager.getString(R.string.hint_write_code));
                }
            }
        });
    }

}
