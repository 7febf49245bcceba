/*
 * Holds a company's third-level category, as Gson reads it from JSON. It is Serializable so that
 * an item holding it can travel inside a Serializable object. name and description can be set and
 * read back. image has no setter and is filled only from JSON.
 */
package grand.jazz.companydetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company's third-level category (its car or sub-service) shown on the details screen.
 */
public class CarItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Only Gson sets this field; no setter exists.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
