/*
 * Gson body posted to URLS.LOGIN. LoginViewModel fills phone and password from the form and sets
 * googleToken just before sending.
 */
package grand.jazz.login.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call: the phone and password typed, and the saved push token.
 */
public class LoginRequest {

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Sent as "google_token". It has only a setter: the value is filled from the saved preference
     * at send time, not from the form.
     */
    @Expose
    @SerializedName("google_token")
    private String googleToken;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }
}
