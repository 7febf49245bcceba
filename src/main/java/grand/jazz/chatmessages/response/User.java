/*
 * Holds the user side of a chat message as Gson maps it from JSON. id and name can only be set,
 * and image is the only value read back; any key missing from the JSON leaves its field at 0 or
 * null.
 */
package grand.jazz.chatmessages.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user side of a chat message.
 */
public class User {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
