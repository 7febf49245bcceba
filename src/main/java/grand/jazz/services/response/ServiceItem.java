package grand.jazz.services.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service of a category (from SERVICES), or a user type built locally by TypesViewModel with a
 * drawable instead of an image address. Serializable: it travels in Bundles as "category_item".
 */
public class ServiceItem implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    private int imageResource;

    @SerializedName("has_sub_cats")
    @Expose
    private boolean hasSubCats;

    @SerializedName("has_period")
    @Expose
    private boolean hasPeriod;

    public ServiceItem(int id, String name, int imageResource) {
        this.id = id;
        this.name = name;
        this.imageResource = imageResource;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getImageResource() {
        return imageResource;
    }

    public boolean isHasSubCats() {
        return hasSubCats;
    }

    public void setHasPeriod(boolean hasPeriod) {
        this.hasPeriod = hasPeriod;
    }

    public boolean isHasPeriod() {
        return hasPeriod;
    }
}
