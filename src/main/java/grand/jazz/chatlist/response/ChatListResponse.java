/*
 * Holds the user's chats parsed from the reply's data key; it is null if that key is absent.
 */
package grand.jazz.chatlist.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatListResponse {
    @Expose
    @SerializedName("data")
    private List<ChatListItem> data;

    public List<ChatListItem> getData() {
        return data;
    }
}
