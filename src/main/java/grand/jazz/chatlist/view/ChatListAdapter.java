/*
 * Shows chat-list entries in a RecyclerView, one ChatListItemViewModel per bound row. Any event a
 * row's view model posts is turned into the row's ChatListItem and sent on a single adapter-level
 * LiveData. The holder creates its data binding lazily, attaches it when the view joins the
 * window, and unbinds it when the view is detached.
 */
package grand.jazz.chatlist.view;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.chatlist.response.ChatListItem;
import grand.jazz.chatlist.viewmodel.ChatListItemViewModel;
import grand.jazz.databinding.ItemChatCompanyBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {


    private List<ChatListItem> chatListItems = new ArrayList<>();
    /**
     * onBindViewHolder writes to this field directly. getItemsOperationsLiveListener must
     * therefore have been called before the first row binds, or the forwarding step has nothing to
     * write to.
     */
    private MutableLiveData<ChatListItem> itemsOperationsLiveListener;

    @Override
    public ChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A throwaway FrameLayout supplies layout params while attachToRoot is false, so the
        // RecyclerView stays in charge of adding the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_company,
                new FrameLayout(parent.getContext()), false);

        return new ChatListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatListViewHolder holder, int position) {

        ChatListItem chatListItem = chatListItems.get(position);
        // Each bind creates a fresh item view model, even when a recycled holder is bound again.
        ChatListItemViewModel chatListItemViewModel = new ChatListItemViewModel(chatListItem);
        // The posted code is discarded. Whatever the row sends, for example SHOW_LOCATION_SCREEN
        // or -1, observers receive the row's item itself.
        chatListItemViewModel.getItemsOperationsLiveListener().observeForever(integer -> {
            itemsOperationsLiveListener.setValue(chatListItem);
        });
        holder.setViewModel(chatListItemViewModel);
    }


    public MutableLiveData<ChatListItem> getItemsOperationsLiveListener() {
        if (itemsOperationsLiveListener == null) {
            itemsOperationsLiveListener = new MutableLiveData<>();
        }
        return itemsOperationsLiveListener;
    }

    @Override
    public int getItemCount() {
        return chatListItems.size();
    }

    @Override
    public void onViewAttachedToWindow(ChatListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // bind is a no-op when the binding already exists. It only re-creates one after the holder
        // was built without it.
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(ChatListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * The list is cleared first, so passing null or an empty list leaves the adapter empty. Items
     * are copied into the adapter's own list.
     */
    public void updateData(@Nullable List<ChatListItem> chatListItems) {
        this.chatListItems.clear();
        if (chatListItems != null)
            this.chatListItems.addAll(chatListItems);
        notifyDataSetChanged();
    }

    static class ChatListViewHolder extends RecyclerView.ViewHolder {
        ItemChatCompanyBinding itemChatCompanyBinding;

        /**
         * Binding is done up front so setViewModel works on the first onBindViewHolder.
         */
        ChatListViewHolder(View itemView) {
            super(itemView);
            bind();
        }

        void bind() {
            if (itemChatCompanyBinding == null)
                itemChatCompanyBinding = DataBindingUtil.bind(itemView);
        }

        void unbind() {
            if (itemChatCompanyBinding != null)
                itemChatCompanyBinding.unbind();
        }

        /**
         * If no binding could be made, the view model is silently not applied.
         */
        void setViewModel(ChatListItemViewModel viewModel) {
            if (itemChatCompanyBinding != null)
                itemChatCompanyBinding.setChatListItemViewModel(viewModel);
        }
    }
}
