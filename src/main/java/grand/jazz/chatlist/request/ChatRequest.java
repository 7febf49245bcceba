package grand.jazz.chatlist.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the chat list request: the chats of this user.
 */
public class ChatRequest {
    @Expose
    @SerializedName("user_id")
    private int userId;

    public ChatRequest(int userId) {
        this.userId = userId;
    }
}
