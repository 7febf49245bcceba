/*
 * Gson model of the ORDER_DETAILS answer. status and msg are parsed but have no getter, so only
 * the order in data can be reached.
 */
package grand.jazz.orderdetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of ORDER_DETAILS.
 */
public class OrderDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private OrderDetailsItem data;

    public OrderDetailsItem getData() {
        return data;
    }
}
