package grand.jazz.companies.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of ACTIVE_COMPANIES: the user's order whose applied companies to list.
 */
public class CompaniesRequest {

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("order_id")
    @Expose
    private int orderId;

    public CompaniesRequest(int userId, int orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }
}
