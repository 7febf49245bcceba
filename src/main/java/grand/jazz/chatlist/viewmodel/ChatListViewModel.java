/*
 * Fetches the current user's chat list once, on construction, and fills a lazily created
 * ChatListAdapter. An empty or missing result switches the visiablity value to VISIBLE. After the
 * load, the loading bar is hidden and notifyChange refreshes every binding, including the
 * non-@Bindable visiablity getter.
 */
package grand.jazz.chatlist.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.chatlist.request.ChatRequest;
import grand.jazz.chatlist.response.ChatListResponse;
import grand.jazz.chatlist.view.ChatListAdapter;

public class ChatListViewModel extends BaseViewModel {

    private ChatListAdapter chatListAdapter;
    /**
     * Starts as GONE. In this class it is only ever switched to VISIBLE, after a load returns no
     * items.
     */
    private int visiablity = View.GONE;

    public ChatListViewModel() {
        getServices();
    }

    @Bindable
    public ChatListAdapter getChatListAdapter() {

        if (chatListAdapter == null) {
            chatListAdapter = new ChatListAdapter();
        }
        return chatListAdapter;
    }

    public void setVisiablity(int visibile) {
        visiablity = visibile;
    }

    public int getVisiablity() {
        return visiablity;
    }

    private void getServices() {


        // The request carries the stored user's id, read from preferences at load time.
        ChatRequest chatRequest = new ChatRequest(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId());
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                ChatListResponse chatListResponse = (ChatListResponse) response;
                // show the empty-list view when nothing came back
                if (chatListResponse == null || chatListResponse.getData() == null || chatListResponse.getData().size() < 1)
                    setVisiablity(View.VISIBLE);

                // Null is passed through when the response itself is missing, and updateData then
                // clears the list.
                getChatListAdapter().updateData(chatListResponse != null ? chatListResponse.getData() : null);
                accessLoadingBar(View.GONE);

                // A full notifyChange is needed because getVisiablity has no @Bindable, so only a
                // whole-object refresh makes the layout re-read it.
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.CHAT_LIST, chatRequest, ChatListResponse.class);
    }
}
