package grand.jazz.sendcode.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the send-code call. The code itself goes to the phone only; the server checks the one
 * typed (CHECK_CODE).
 */
public class GetCodeResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
