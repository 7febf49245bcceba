/*
 * Holds the register call's body as a Gson-mapped bean, with snake_case JSON names from
 * @SerializedName. The phone comes from RegisterViewModel's constructor. Name, e-mail and password
 * come from the first screen, and type, address and Google token from the second. Being
 * Serializable lets it go into a Bundle between the screens.
 */
package grand.jazz.register.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the register call. Filled over the two register screens, so it travels between them in
 * a Bundle under Codes.REGISTER_REQUEST.
 */
public class RegisterRequest implements Serializable {

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Holds the chosen PopUpItem's id, not its shown name, and Register1ViewModel compares it with
     * Codes.TYPE_COMPANY.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Set in Register1Fragment from the "address" extra of the location result.
     */
    @Expose
    @SerializedName("address")
    private String address;

    /**
     * It has no getter. It is set from the stored Google token just before the request is sent.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }
}
