/*
 * Backs a RecyclerView of notification rows. updateData replaces the adapter's own list, and each
 * bound row gets a new NotificationItemViewModel set on its data binding. When a row's view model
 * emits through its LiveData, the adapter refreshes that row's position. Holders create their
 * binding when constructed and again on attach if it is null, and unbind it on detach.
 */
package grand.jazz.notifications.view;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.databinding.ItemNotificationBinding;
import grand.jazz.notifications.response.NotificationItem;
import grand.jazz.notifications.viewmodel.NotificationItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {


    /**
     * Owned by the adapter and never handed out; updateData copies the items into it instead of
     * keeping the caller's list.
     */
    private List<NotificationItem> notificationItems;

    public NotificationsAdapter() {

        notificationItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The throwaway FrameLayout, with attachToRoot false, gives the row FrameLayout layout
        // params without adding it to any parent.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_notification, frameLayout, false);
        return new NotificationsViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position) {

        NotificationItem notificationItem = notificationItems.get(position);
        // A new view model is made on every bind, so rebinding a recycled holder swaps in the
        // current item's state.
        NotificationItemViewModel notificationItemViewModel = new NotificationItemViewModel(notificationItem
        );
        // observeForever keeps each observer registered after the row scrolls away. The lambda
        // captures the position from bind time, so the refresh goes to that index even if the list
        // has changed since.
        notificationItemViewModel.getItemsOperationsLiveListener().observeForever(integer -> notifyItemChanged(position));
        holder.setViewModel(notificationItemViewModel);


    }

    @Override
    public int getItemCount() {
        return notificationItems.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull NotificationsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Calls bind again on attach; it only creates a binding when the field is still null.
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull NotificationsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }


    /**
     * A null list is treated as empty, so the view clears instead of throwing. Every call redraws
     * all rows through notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(@Nullable List<NotificationItem> items) {
        notificationItems.clear();
        if (items != null) {
            notificationItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    static class NotificationsViewHolder extends RecyclerView.ViewHolder {

        ItemNotificationBinding itemNotificationBinding;

        NotificationsViewHolder(@NonNull View itemView) {
            super(itemView);
            bind();
        }

        /**
         * Lazy, so repeated attach calls reuse the binding created in the constructor.
         */
        void bind() {
            if (itemNotificationBinding == null) {
                itemNotificationBinding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (itemNotificationBinding != null) {
                itemNotificationBinding.unbind();
            }
        }

        /**
         * If no binding exists, the view model is dropped and the row keeps its old contents.
         */
        void setViewModel(NotificationItemViewModel notificationItemViewModel) {
            if (itemNotificationBinding != null) {
                itemNotificationBinding.setNotificationItemViewModel(notificationItemViewModel);
            }
        }

    }
}
