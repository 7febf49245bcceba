/*
 * Request body for the order-details call; Gson writes the two ids under the user_id and order_id
 * keys.
 */
package grand.jazz.orderdetails.request;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsRequest {
    @SerializedName("user_id")
    int userId;

    @SerializedName("order_id")
    int orderId;

    public OrderDetailsRequest(int userId, int orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }
}
