package grand.jazz.sendcode.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the send-code and check-code calls; the code screen's one field is bound to code.
 */
public class SendCodeRequest {

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("code")
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
