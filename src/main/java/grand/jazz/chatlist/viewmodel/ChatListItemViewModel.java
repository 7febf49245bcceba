/*
 * Row view model for one chat-list entry. It exposes the entry to the layout and posts click codes
 * on the base item listener.
 */
package grand.jazz.chatlist.viewmodel;

import android.databinding.Bindable;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.chatlist.response.ChatListItem;

public class ChatListItemViewModel extends BaseItemViewModel {
    private ChatListItem chatListItem;

    public ChatListItemViewModel(ChatListItem chatListItem) {
        this.chatListItem = chatListItem;
    }

    @Bindable
    public ChatListItem getChatListItem() {
        return chatListItem;
    }

    public void companyLocationClick(){
        // ChatListAdapter ignores the code value, so this and showCompaniesClick currently lead to
        // the same navigation.
        getItemsOperationsLiveListener().setValue(Codes.SHOW_LOCATION_SCREEN);
    }

    public void showCompaniesClick(){
        getItemsOperationsLiveListener().setValue(-1);
    }

    public void companyChatClick(){

    }
}
