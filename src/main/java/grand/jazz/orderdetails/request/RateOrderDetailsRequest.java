/*
 * Request body for rating an order; Gson writes the order id and the whole-number rating as
 * order_id and rate.
 */
package grand.jazz.orderdetails.request;

import com.google.gson.annotations.SerializedName;

public class RateOrderDetailsRequest {
    @SerializedName("order_id")
    int orderId;

    @SerializedName("rate")
    int rate;

    public RateOrderDetailsRequest(int orderId, int rate) {
        this.orderId = orderId;
        this.rate = rate;
    }
}
