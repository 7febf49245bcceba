package grand.jazz.activerequests.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of ACTIVE_REQUESTS: whose open orders to list.
 */
public class OrderRequest {

    @SerializedName("user_id")
    @Expose
    private int userId;

    public OrderRequest(int userId) {
        this.userId = userId;
    }
}
