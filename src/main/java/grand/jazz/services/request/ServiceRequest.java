package grand.jazz.services.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the services of one home category.
 */
public class ServiceRequest {
    @SerializedName("category_id")
    @Expose
    private int categoryId;

    public ServiceRequest(int categoryId) {
        this.categoryId = categoryId;
    }
}
