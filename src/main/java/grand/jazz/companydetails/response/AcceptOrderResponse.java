/*
 * Holds the status and message Gson reads from the ACCEPT_ORDER answer; a key missing from the
 * JSON leaves its getter returning null.
 */
package grand.jazz.companydetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of ACCEPT_ORDER.
 */
public class AcceptOrderResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
