/*
 * Shows one chat thread. The fragment reads the ChatListItem passed under "chat_list_details" and
 * builds a ChatMessagesRequest from the stored user's id and that item's worker id. It then
 * creates the view model, which loads messages at once, and binds it to the layout. Loading-bar
 * values from the view model are forwarded to the fragment's loading bar. While the fragment is
 * resumed, a "messageIntent" broadcast triggers a reload without the loading bar.
 */
package grand.jazz.chatmessages.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.chatlist.response.ChatListItem;
import grand.jazz.chatmessages.request.ChatMessagesRequest;
import grand.jazz.chatmessages.viewmodel.ChatMessagesViewModel;
import grand.jazz.databinding.FragmentChatMessagesBinding;

public class ChatMessagesFragment extends BaseFragment {
    FragmentChatMessagesBinding fragmentChatMessagesBinding;
    ChatMessagesViewModel chatMessagesViewModel;
    View rootView;
    private BroadcastReceiver onBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // Passing false skips showing the bar, so an incoming message refreshes the list
                // quietly. The bar is still hidden when the response arrives.
                chatMessagesViewModel.getServices(false);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChatMessagesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_messages, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentChatMessagesBinding.getRoot();
        // This requires arguments holding a ChatListItem under this key; without them the cast or
        // the next line fails.
        ChatListItem chatListItem = (ChatListItem) getArguments().getSerializable("chat_list_details");
        ChatMessagesRequest chatMessagesRequest = new ChatMessagesRequest(UserPreferenceHelper.getUserDetails(getActivity()).getId(), chatListItem.getWorkerId());
        chatMessagesViewModel = new ChatMessagesViewModel(chatMessagesRequest, chatListItem);
        fragmentChatMessagesBinding.setChatMessageViewModel(chatMessagesViewModel);
    }

    private void liveDataListeners() {
        chatMessagesViewModel.getClicksMutableLiveData().observe(ChatMessagesFragment.this, integer -> {
            // View.VISIBLE and View.GONE are the only values the view model sends for the
            // loading bar.
            if (integer == View.VISIBLE || integer == View.GONE) {
                accessLoadingBar(integer);
            }
        });
    }

    @Override
    public void onResume() {
        // Registration here is paired with unregistration in onPause, so refreshes only happen
        // while the fragment is in the foreground.
        context.registerReceiver(onBroadcast, new IntentFilter("messageIntent"));
        super.onResume();
    }

    @Override
    public void onPause() {
        context.unregisterReceiver(onBroadcast);
        super.onPause();
    }
}
