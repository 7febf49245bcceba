/*
 * Gson target for the services answer. getData returns the list under "data", or null if the key
 * is absent.
 */
package grand.jazz.services.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesResponse {
    @SerializedName("data")
    @Expose
    private List<ServiceItem> data;

    public List<ServiceItem> getData() {
        return data;
    }
}
