/*
 * Gson model of the RATE_ORDER answer: just the status text and the server message, with no data
 * payload.
 */
package grand.jazz.orderdetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of RATE_ORDER.
 */
public class RateOrderResponse {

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
