/*
 * Sends the text from the send-code screen to the server and reports each outcome to the fragment
 * as an integer code on the inherited click LiveData. sendCodeClick chooses the request from the
 * two flags given at construction and from isCodeRecived. Once isCodeRecived is set, every click
 * checks the code at URLS.CHECK_CODE. Otherwise the register flow posts to URLS.SEND_CODE, and the
 * forgot-password and default flows post to URLS.CHECK_CODE. Each request shows the loading bar
 * first and hides it in onRequestSuccess, the only listener method overridden here.
 */
package grand.jazz.sendcode.viewmodel;

import android.view.View;

import com.android.volley.Request;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.sendcode.request.SendCodeRequest;
import grand.jazz.sendcode.response.GetCodeResponse;
import grand.jazz.sendcode.response.SendCodeResponse;

public class SendCodeViewModel extends BaseViewModel {
    private SendCodeRequest sendCodeRequest;
    private boolean isForgotPassword;
    private boolean isRegister;
    /**
     * This is false until the register flow's send request succeeds, and then it redirects every
     * later click to code checking.
     */
    private boolean isCodeRecived;

    private GetCodeResponse getCodeResponse;

    /**
     * One request object serves every call, so anything written into it, such as the phone copied
     * in sendConfirmationCode, carries over to later requests.
     */
    public SendCodeViewModel(boolean isForgotPassword, boolean isRegister) {
        this.isForgotPassword = isForgotPassword;
        this.isRegister = isRegister;
        sendCodeRequest = new SendCodeRequest();
    }

    public void sendCodeClick(){
        // For example, with isRegister true, the first click runs sendConfirmationCode. Its
        // success sets isCodeRecived, and the second click lands here to check the code.
        if (isCodeRecived) {
            accessLoadingBar(View.VISIBLE);
            new ConnectionHelper(new ConnectionListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    accessLoadingBar(View.GONE);
                    // Any status other than the exact string "success" counts as a wrong code and
                    // shows a fixed message instead of the server's text.
                    if (((SendCodeResponse) response).getStatus().equals("success"))
                        getClicksMutableLiveData().setValue(Codes.CODE_RECIVED);
                    else {
                        setReturnedMessage(ResourcesManager.getString(R.string.msg_wrong_code));
                        getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                    }
                }
            }).requestJsonObject(Request.Method.POST, URLS.CHECK_CODE, sendCodeRequest, SendCodeResponse.class);
        }else if (isRegister)
             sendConfirmationCode();
        else if(isForgotPassword)
            sendCodeForgotPassword();
         else
              sendCode();
        }
    /**
     * The fragment reads the phone from here after CODE_RECIVED.
     */
    public SendCodeRequest getSendCodeRequest() {
        return sendCodeRequest;
    }
    /**
     * This is the default flow; on success the fragment opens the login screen.
     */
    private void sendCode(){
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener(){
            @Override
            public void onRequestSuccess(Object response) {
                SendCodeResponse sendCodeResponse =(SendCodeResponse) response;
                if(sendCodeResponse.getStatus().equals("success"))
                    getClicksMutableLiveData().setValue(Codes.LOGIN_SCREEN);
                else{
                    setReturnedMessage(sendCodeResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }
                // Here the result is posted before the bar is hidden, which is the reverse of the
                // order in sendConfirmationCode.
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST,URLS.CHECK_CODE,sendCodeRequest,SendCodeResponse.class);
    }
    private void sendConfirmationCode() {
        accessLoadingBar(View.VISIBLE);
        // The phone number is typed into the same field as the code
        sendCodeRequest.setPhone(sendCodeRequest.getCode());
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // The response is kept in a field rather than a local variable.
                getCodeResponse = (GetCodeResponse) response;
                accessLoadingBar(View.GONE);
                if (getCodeResponse.getStatus().equals("success")) {
                    // This is set only on success, so a failed send leaves the next click sending
                    // the phone again.
                    isCodeRecived = true;
                    getClicksMutableLiveData().setValue(Codes.CODE_SENT);
                } else {
                    setReturnedMessage(getCodeResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }
            }
        }).requestJsonObject(Request.Method.POST, URLS.SEND_CODE, sendCodeRequest, GetCodeResponse.class);
    }

    /**
     * It uses the same endpoint and response type as sendCode, but success leads to the
     * change-password screen.
     */
    private void sendCodeForgotPassword(){
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener(){
            @Override
            public void onRequestSuccess(Object response) {
                SendCodeResponse sendCodeResponse =(SendCodeResponse) response;
                if(sendCodeResponse.getStatus().equals("success"))
                    getClicksMutableLiveData().setValue(Codes.CHANGE_PASSWORD_SCREEN);
                else{
                    setReturnedMessage(sendCodeResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST,URLS.CHECK_CODE,sendCodeRequest,SendCodeResponse.class);
    }
}
