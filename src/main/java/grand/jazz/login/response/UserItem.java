/*
 * Gson model of a user as user answers return it in their "data" field. Every field has a setter,
 * so the same object can be edited on the device and saved again. Being Serializable, it can be
 * put into Bundles and Intents.
 */
package grand.jazz.login.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it; stored as JSON by UserPreferenceHelper. Id 0 means
 * no user.
 */
public class UserItem implements Serializable {

    /**
     * An int field stays 0 when the JSON has no "id", which is the no-user value.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
