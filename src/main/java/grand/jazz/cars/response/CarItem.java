/*
 * Gson fills the five fields from one entry of a list reply; name and description can also be
 * replaced after parsing.
 */
package grand.jazz.cars.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car or a sub-service (from CARS or FORTH_CATEGORY); also a company's car in
 * CompanyDetailsItem, hence Serializable.
 */
public class CarItem implements Serializable {
    /**
     * Stays 0 when the server omits the key.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * False when the key is absent, since Gson then leaves the primitive at its default.
     */
    @SerializedName("has_period")
    @Expose
    private boolean hasPeriod;

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHasPeriod() {
        return hasPeriod;
    }
}
