package grand.jazz.cars.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the entries below one service (CARS) or below one of those entries (FORTH_CATEGORY).
 */
public class CarsRequest {
    @SerializedName("sub_category_id")
    @Expose
    private int subCategoryId;

    public CarsRequest(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
