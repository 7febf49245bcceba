package grand.jazz.sendcode.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the send-code call: the code sent to the phone, which the code screen compares with
 * the one typed.
 */
public class GetCodeResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("data")
    private CodeData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CodeData getData() {
        return data;
    }

    public static class CodeData {
        @Expose
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }
    }
}
