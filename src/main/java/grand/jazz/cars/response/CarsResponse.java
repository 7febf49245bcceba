/*
 * Holds the CarItem list parsed from the reply's data key; it is null if that key is absent.
 */
package grand.jazz.cars.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarsResponse {
    @SerializedName("data")
    @Expose
    private List<CarItem> data;

    public List<CarItem> getData() {
        return data;
    }
}
