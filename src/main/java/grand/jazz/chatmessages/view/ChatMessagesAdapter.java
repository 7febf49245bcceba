/*
 * Feeds chat messages to a RecyclerView using the item_chat layout. Each bind wraps the message in
 * a fresh ChatMessageItemViewModel and hands it to the row's data binding. The holder creates its
 * binding once and keeps it across attach and detach. The list is owned by the adapter: updateData
 * replaces it and addItem appends to it, and both refresh every row.
 */
package grand.jazz.chatmessages.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.chatmessages.response.ChatMessageItem;
import grand.jazz.chatmessages.viewmodel.ChatMessageItemViewModel;
import grand.jazz.databinding.ItemChatBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ChatMessagesViewHolder> {
    private List<ChatMessageItem> chatMessageItems;

    public ChatMessagesAdapter() {
        this.chatMessageItems = new ArrayList<>();
    }

    @Override
    public ChatMessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The temporary FrameLayout only supplies layout params for inflation. Because
        // attachToRoot is false, the row is not added to it, and RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, new FrameLayout(parent.getContext()), false);
        return new ChatMessagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChatMessagesViewHolder holder, final int position) {
        ChatMessageItem _item = chatMessageItems.get(position);
        ChatMessageItemViewModel chatMessageItemViewModel = new ChatMessageItemViewModel(_item, position);
        // Anything posted to this item's live data re-binds the row at the position captured at
        // bind time. That position can go stale once the list is replaced.
        chatMessageItemViewModel.getItemsOperationsLiveListener().observeForever(o -> notifyItemChanged(position));
        holder.setViewModel(chatMessageItemViewModel);

    }

    @Override
    public int getItemCount() {
        return chatMessageItems.size();
    }

    @Override
    public void onViewAttachedToWindow(ChatMessagesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching re-runs bind, but bind only creates a binding when none exists yet.
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(ChatMessagesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The binding field stays set after unbind, so the same object is reused when the row is
        // attached again.
        holder.unbind();
    }

    /**
     * A null list leaves the adapter empty rather than failing.
     */
    public void updateData(@Nullable List<ChatMessageItem> _chatMessageItems) {
        chatMessageItems.clear();
        if (_chatMessageItems != null)
            chatMessageItems.addAll(_chatMessageItems);
        notifyDataSetChanged();
    }

    public void addItem(ChatMessageItem _chatMessageItem) {
        chatMessageItems.add(_chatMessageItem);
        // The whole set is refreshed, not only the new last row.
        notifyDataSetChanged();

    }

    static class ChatMessagesViewHolder extends RecyclerView.ViewHolder {
        ItemChatBinding itemChatBinding;

        ChatMessagesViewHolder(View itemView) {
            super(itemView);
            // Binding here in the constructor ensures setViewModel finds a binding on the first
            // bind.
            bind();
        }

        void bind() {
            if (itemChatBinding == null) {
                itemChatBinding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (itemChatBinding != null) {
                itemChatBinding.unbind();
            }
        }

        void setViewModel(ChatMessageItemViewModel itemViewModel) {
            if (itemChatBinding != null) {
                itemChatBinding.setChatItemViewModel(itemViewModel);
            }
        }
    }


}
