/*
 * Hosts the chat list screen. It inflates the data-bound layout and attaches a new
 * ChatListViewModel, which starts loading on construction. It then watches two streams:
 * loading-bar codes from the view model, and item events from its adapter. Any item event opens
 * the chat messages screen with that item in the bundle.
 */
package grand.jazz.chatlist.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.chatlist.viewmodel.ChatListViewModel;
import grand.jazz.databinding.FragmentChatListBinding;

public class ChatListFragment extends BaseFragment {

    View rootView;
    FragmentChatListBinding fragmentChatListBinding;
    ChatListViewModel chatListViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChatListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false);

        // init must run before returning, because rootView is only assigned inside binding().
        init();

        return rootView;
    }

    private void init() {

        // binding() comes first because liveDataListeners() dereferences the view model it
        // creates.
        binding();
        liveDataListeners();
    }

    private void binding() {

        rootView = fragmentChatListBinding.getRoot();

        chatListViewModel = new ChatListViewModel();
        fragmentChatListBinding.setChatListViewModel(chatListViewModel);
    }

    private void liveDataListeners() {
        chatListViewModel.getClicksMutableLiveData().observe(this, integer -> {
            // Other codes on this stream are ignored here.
            if (integer == View.VISIBLE || integer == View.GONE)
                accessLoadingBar(integer);

        });

        // Both item actions reach here as the same ChatListItem. A location click and a companies
        // click therefore both open CHAT_MESSAGES_SCREEN.
        chatListViewModel.getChatListAdapter().getItemsOperationsLiveListener().observe(this, chatListItem -> {
            Bundle bundle = new Bundle();
            // The item is passed as a Serializable under "chat_list_details"; the receiving screen
            // must read the same key.
            bundle.putSerializable("chat_list_details", chatListItem);
            MovementManager.startActivity(getActivity(),Codes.CHAT_MESSAGES_SCREEN,bundle);

        });
    }

}
