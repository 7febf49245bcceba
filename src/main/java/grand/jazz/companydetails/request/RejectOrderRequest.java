/*
 * Request body for rejecting an order; Gson writes the user id, the order id and the typed reason
 * as user_id, order_id and cancel_reason.
 */
package grand.jazz.companydetails.request;

import com.google.gson.annotations.SerializedName;

public class RejectOrderRequest {

    @SerializedName("user_id")
    int userId;

    @SerializedName("order_id")
    int orderId;

    @SerializedName("cancel_reason")
    String reason;

    public RejectOrderRequest(int user_id, int order_id, String reason) {
        this.orderId = order_id;
        this.userId = user_id;
        this.reason = reason;
    }
}
