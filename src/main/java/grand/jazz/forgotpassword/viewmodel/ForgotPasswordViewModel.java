/*
 * View model that posts the forgot-password request and turns the server reply into screen codes
 * for its fragment. sendCodeClick shows the loading bar and sends sendCodeRequest to
 * URLS.FORGOT_PASSWORD through ConnectionHelper. A "success" status then emits SEND_CODE_SCREEN;
 * otherwise the server message is stored and SHOW_MESSAGE is emitted. After either, the bar is
 * hidden.
 */
package grand.jazz.forgotpassword.viewmodel;

import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.forgotpassword.request.ForgotPasswordRequest;
import grand.jazz.forgotpassword.response.ForgotPasswordResponse;

/**
 * this class sends the forgot password code request
 *
 */

public class ForgotPasswordViewModel extends BaseViewModel {


    /**
     * Created once in the constructor and kept, so the fragment reads the phone from the very
     * object that was posted.
     */
    private ForgotPasswordRequest sendCodeRequest;

    public ForgotPasswordViewModel() {
        super();
        sendCodeRequest = new ForgotPasswordRequest();
    }

    /**
     * send code
     */

    public void sendCodeClick() {
        sendCodeForgotPassword();
    }


    public ForgotPasswordRequest getSendCodeRequest() {
        return sendCodeRequest;
    }

    private void sendCodeForgotPassword() {

        accessLoadingBar(View.VISIBLE);

        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                ForgotPasswordResponse sendCodeResponse = (ForgotPasswordResponse) responseObject;
                // The status must equal "success" exactly; any other value, such as "failed", goes
                // to the message path.
                if (sendCodeResponse.getStatus().equals("success"))
                    getClicksMutableLiveData().setValue(Codes.SEND_CODE_SCREEN);
                else {
                    setReturnedMessage(sendCodeResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }

                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.FORGOT_PASSWORD, sendCodeRequest, ForgotPasswordResponse.class);
    }


}
