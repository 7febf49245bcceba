/*
 * Wraps a chat's message list, read by Gson from the JSON "data" key; getData returns null when
 * the answer has no such key.
 */
package grand.jazz.chatmessages.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All messages of one chat, oldest first.
 */
public class ChatMessagesResponse {
    @Expose
    @SerializedName("data")
    private List<ChatMessageItem> data;

    public List<ChatMessageItem> getData() {
        return data;
    }
}
