/*
 * Gson body of ORDERS_HISTORY, serialized as a single user_id field. The id can be changed after
 * construction to reuse the object.
 */
package grand.jazz.orders.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of ORDERS_HISTORY: whose orders to list.
 */
public class OrderRequest {

    @SerializedName("user_id")
    @Expose
    private int userId;

    public OrderRequest(int userId) {
        this.userId = userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
