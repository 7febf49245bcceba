/*
 * RecyclerView adapter that shows the order list and reports row taps upward. OrdersViewModel
 * creates it and fills it through updateData. Each bind wraps the row's OrderItem in a new
 * OrderItemViewModel and forwards that view model's tap events into the adapter's own
 * MutableLiveData, which OrdersFragment observes. Each holder's data binding is created in its
 * constructor and unbound or rebound as the row detaches from or attaches to the window.
 */
package grand.jazz.orders.view;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.databinding.ItemOrderBinding;
import grand.jazz.orders.response.OrderItem;
import grand.jazz.orders.viewmodel.OrderItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> {
    private List<OrderItem> orderItems = new ArrayList<>();
    private MutableLiveData<OrderItem> itemsOperationsLiveListener;

    @Override
    public OrdersAdapter.OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the row
        // FrameLayout layout params instead of params from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, new FrameLayout(parent.getContext()), false);
        return new OrdersAdapter.OrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrdersAdapter.OrdersViewHolder holder, int position) {
    final OrderItem orderItem=orderItems.get(position);
    OrderItemViewModel orderItemViewModel=new OrderItemViewModel(orderItem);
     // The payload Integer is ignored; any emission from the row's view model is turned into this
     // row's OrderItem.
     orderItemViewModel.getItemsOperationsLiveListener().observeForever(new Observer<Integer>() {
         @Override
         public void onChanged(@Nullable Integer integer) {
            // This relies on getItemsOperationsLiveListener having been called already, because
            // that is where the field is created; OrdersFragment calls it when it registers its
            // observer.
            itemsOperationsLiveListener.setValue(orderItem);
         }
     });
     holder.setViewModel(orderItemViewModel);
    }

    public MutableLiveData<OrderItem> getItemsOperationsLiveListener() {
        // Created lazily, so every caller gets the same instance.
        itemsOperationsLiveListener = itemsOperationsLiveListener == null ? new MutableLiveData<OrderItem>() : itemsOperationsLiveListener;
        return itemsOperationsLiveListener;
    }


    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onViewAttachedToWindow(OrdersAdapter.OrdersViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(OrdersAdapter.OrdersViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * A null list clears the rows, and so does an empty one; the list is copied into orderItems
     * rather than kept.
     */
    public void updateData(@Nullable List<OrderItem> list) {

        orderItems.clear();
        if (list != null)
            orderItems.addAll(list);
        notifyDataSetChanged();
    }

   static class OrdersViewHolder extends RecyclerView.ViewHolder {
        ItemOrderBinding itemOrderBinding;

        OrdersViewHolder(View view) {
            super(view);
            bind();
        }

        /**
         * The null check makes a second call a no-op, so the constructor and
         * onViewAttachedToWindow never create two bindings.
         */
        void bind() {
            if (itemOrderBinding == null)
                itemOrderBinding = DataBindingUtil.bind(itemView);
        }

        void unbind() {
            if (itemOrderBinding != null)
                itemOrderBinding.unbind();
        }

        void setViewModel(OrderItemViewModel orderItemViewModel) {
            if (itemOrderBinding != null)
                itemOrderBinding.setOrderItemViewModel(orderItemViewModel);
        }
    }
}
