/*
 * Fills in the rest of the RegisterRequest received from the first screen and sends it. The click
 * methods only post codes on the inherited clicks LiveData. The fragment opens the pickers and
 * feeds the results back through setAccountType, setPathSelected or the request itself.
 * registerClick adds the stored Google token, shows the loading bar and posts the request to
 * REGISTER. On success the returned user is saved and HOME_SCREEN is posted; otherwise the
 * server's message is kept and SHOW_MESSAGE is posted.
 */
package grand.jazz.register.viewmodel;

import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.PopUpItem;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.constantsutils.WebServices;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.login.response.UserResponse;
import grand.jazz.register.request.RegisterRequest;

/**
 * Second register screen: photo, account type, address and, for a company, the commercial
 * register; register creates the account and saves the user as logged in.
 */
public class Register1ViewModel extends BaseViewModel {

    /**
     * Shared with the fragment, which writes the address into it directly. It must be non-null
     * before setAccountType or registerClick runs.
     */
    private RegisterRequest registerRequest;
    /**
     * The shown name of the chosen type, for the form; the request gets the type's id instead.
     */
    private String userType;
    /**
     * The label shown for the picked commercial-register file.
     */
    private String PathSelected;
    /**
     * The visibility of the commercial-register row, hidden until a type is picked.
     */
    private int showCommerical = View.GONE;

    public Register1ViewModel(RegisterRequest registerRequest) {
        this.registerRequest = registerRequest;
    }

    public RegisterRequest getRegisterRequest() {
        return registerRequest;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPathSelected() {
        return PathSelected;
    }

    public void setPathSelected(String pathSelected) {
        PathSelected = pathSelected;
    }

    public int getShowCommerical() {
        return showCommerical;
    }

    /**
     * The type picked in the pop-up; only a company is asked for its commercial register.
     */
    public void setAccountType(PopUpItem accountType) {
        userType = accountType.name;
        registerRequest.setType(accountType.id);
        // For example, an item whose id equals Codes.TYPE_COMPANY shows the row, and picking any
        // other type hides it again. A path picked earlier stays in PathSelected either way.
        showCommerical = Codes.TYPE_COMPANY.equals(accountType.id) ? View.VISIBLE : View.GONE;
        // notifyChange is needed because these fields have no @Bindable getters.
        notifyChange();
    }

    public void uploadPhotoClick() {
        getClicksMutableLiveData().setValue(Codes.SELECT_PROFILE_IMAGE);
    }

    public void uploadCommericalClick() {
        getClicksMutableLiveData().setValue(Codes.SELECT_COMMERICAL_IMAGE);
    }

    public void accountTypeClick() {
        getClicksMutableLiveData().setValue(Codes.SELECT_ACCOUNT_TYPE);
    }

    public void selectLocationClick() {
        getClicksMutableLiveData().setValue(Codes.SELECT_LOCATION);
    }

    public void registerClick() {
        // The token is read when register is pressed, so the request carries the one stored at
        // that moment.
        registerRequest.setGoogleToken(UserPreferenceHelper.getGoogleToken(MyApplication.getInstance().getApplicationContext()));
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                UserResponse userResponse = (UserResponse) response;
                accessLoadingBar(View.GONE);
                // The constant is compared first, so a null status counts as a failure instead of
                // throwing.
                if (WebServices.SUCCESS.equals(userResponse.getStatus())) {
                    UserPreferenceHelper.saveUserDetails(MyApplication.getInstance().getApplicationContext(), userResponse.getData());
                    getClicksMutableLiveData().setValue(Codes.HOME_SCREEN);
                } else {
                    // The message is kept only on failure, because success leaves the screen.
                    setReturnedMessage(userResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }
            }
        }).requestJsonObject(Request.Method.POST, URLS.REGISTER, registerRequest, UserResponse.class);
    }
}
