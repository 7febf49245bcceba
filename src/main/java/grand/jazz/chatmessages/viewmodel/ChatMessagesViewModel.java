package grand.jazz.chatmessages.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.chatlist.response.ChatListItem;
import grand.jazz.chatmessages.request.ChatMessagesRequest;
import grand.jazz.chatmessages.request.SendMessagesRequest;
import grand.jazz.chatmessages.response.ChatMessageItem;
import grand.jazz.chatmessages.response.ChatMessagesResponse;
import grand.jazz.chatmessages.response.SendMessageResponse;
import grand.jazz.chatmessages.response.User;
import grand.jazz.chatmessages.response.Worker;
import grand.jazz.chatmessages.view.ChatMessagesAdapter;
import grand.jazz.login.response.UserItem;

/**
 * Loads and sends the messages of one chat thread over POST requests. On success, the fetched list
 * replaces the adapter's contents. Constructing the model fetches at once, and the fragment calls
 * getServices again on broadcasts. sendMessage posts the current message text and, on success,
 * appends a locally built item instead of refetching. Both paths drive the loading bar through
 * accessLoadingBar, which the fragment observes.
 */
public class ChatMessagesViewModel extends BaseViewModel {
    private ChatMessagesRequest chatMessagesRequest;
    ChatMessagesAdapter chatMessagesAdapter;
    ChatListItem chatListItem;
    String message;

    public ChatMessagesViewModel(ChatMessagesRequest chatMessagesRequest, ChatListItem chatListItem) {
        this.chatMessagesRequest = chatMessagesRequest;
        this.chatListItem = chatListItem;
        // The first load shows the loading bar.
        getServices(true);

    }


    /**
     * Runs whenever the bound adapter is set, then jumps to the last message. With zero items the
     * target is -1, and any exception from that call is caught.
     */
    @BindingAdapter("app:adapter")
    public static void getOrdersBinding(RecyclerView recyclerView, ChatMessagesAdapter chatMessagesAdapter) {
        recyclerView.setAdapter(chatMessagesAdapter);
        try {
            recyclerView.scrollToPosition(chatMessagesAdapter.getItemCount() - 1);
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    @Bindable
    public ChatMessagesAdapter getChatMessagesAdapter() {
        // Created lazily, so the binding and the network callbacks share one adapter.
        if (chatMessagesAdapter == null) {
            chatMessagesAdapter = new ChatMessagesAdapter();
        }
        return chatMessagesAdapter;
    }

    /**
     * Holds the text that sendMessage posts as the body. It is reset to null after a successful
     * send.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void getServices(boolean isLoading) {
        // The order id is copied from the chat item before every fetch, so each request carries
        // it.
        chatMessagesRequest.setOrderId(chatListItem.getOrderId());
        if (isLoading) {
            accessLoadingBar(View.VISIBLE);
        }
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object data) {
                ChatMessagesResponse chatMessagesResponse = (ChatMessagesResponse) data;
                // Replaces the whole list with the server's data. A null data list leaves the
                // adapter empty.
                getChatMessagesAdapter().updateData(chatMessagesResponse.getData());
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.CHAT_MESSAGES, chatMessagesRequest, ChatMessagesResponse.class);
    }

    public void sendMessage() {
        accessLoadingBar(View.VISIBLE);
        SendMessagesRequest sendMessagesRequest = new SendMessagesRequest();
        // Marks the message as sent by the user side. The user and worker ids come from the
        // request used for fetching.
        sendMessagesRequest.setSend("user");
        sendMessagesRequest.setBody(message);
        sendMessagesRequest.setUserId(chatMessagesRequest.getUserId());
        sendMessagesRequest.setWorkerId(chatMessagesRequest.getWorkerId());
        sendMessagesRequest.setOrderId(chatListItem.getOrderId());

        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object data) {
                accessLoadingBar(View.GONE);
                // The server reply is not read. The new row is rebuilt from the request body, the
                // chat item's worker and the stored user details.
                ChatMessageItem chatMessageItem = new ChatMessageItem();
                chatMessageItem.setBody(sendMessagesRequest.getBody());
                chatMessageItem.setSend("user");
                Worker _worker = new Worker();
                _worker.setId(chatMessagesRequest.getWorkerId());
                _worker.setImage(chatListItem.getWorker().getImage());
                _worker.setName(chatListItem.getWorker().getName());
                User _user = new User();
                UserItem userItem = UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext().getApplicationContext());
                _user.setId(userItem.getId());
                _user.setImage(userItem.getImage());
                _user.setName(userItem.getName());
                chatMessageItem.setWorker(_worker);
                chatMessageItem.setUser(_user);
                // This uses the field directly, so it relies on getChatMessagesAdapter having
                // already created the adapter.
                chatMessagesAdapter.addItem(chatMessageItem);
                setMessage(null);
                // Notifying all properties makes bound views pick up the cleared message.
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.SEND_MESSAGE, sendMessagesRequest, SendMessageResponse.class);
    }

}
