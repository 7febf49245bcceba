/*
 * RecyclerView adapter for the active orders list that turns row taps into OrderItem events for
 * the screen. updateData replaces the backing list. Each bind creates a fresh OrderItemViewModel
 * whose integer events become a code on the item, which is then republished through one shared
 * MutableLiveData that OrdersFragment observes. The view holder creates its data binding on
 * construction, again on attach if it is missing, and unbinds on detach.
 */
package grand.jazz.activerequests.view;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.activerequests.response.OrderItem;
import grand.jazz.activerequests.viewmodel.OrderItemViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.ItemActiveRequestOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> {

    /**
     * Created lazily by getItemsOperationsLiveListener; it carries the tapped item with its code
     * set.
     */
    private MutableLiveData<OrderItem> itemsOperationsLiveListener;
    private List<OrderItem> orderItems;
    /**
     * Passed to every row view model; the constructor flag isWorker sets it.
     */
    private boolean showRemoveRequest;

    public OrdersAdapter(boolean isWorker) {
        this.showRemoveRequest = isWorker;
        this.orderItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public OrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The throwaway FrameLayout only supplies layout params for the inflated row, since
        // attachToRoot is false and nothing is added to it.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_active_request_order, frameLayout, false);
        return new OrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersViewHolder holder, final int position) {
        OrderItem orderItem = orderItems.get(position);

        final OrderItemViewModel orderItemViewModel
                = new OrderItemViewModel(orderItem, showRemoveRequest);

        // The row view model's events arrive here. CANCEL_ORDER tags the item and forwards it. Any
        // other value, including the null sent by showCompaniesClick, tags the item with -10,
        // forwards it and redraws that row. For example, a cancel tap on position 2 forwards
        // orderItems[2] with code CANCEL_ORDER.
        orderItemViewModel.getItemsOperationsLiveListener()
                .observeForever(
                        integer -> {
                            if (integer != null && Codes.CANCEL_ORDER == integer) {
                                orderItems.get(position).setCode(integer);
                                getItemsOperationsLiveListener()
                                        .setValue(orderItems.get(position));
                            } else {
                                orderItems.get(position).setCode(-10);
                                getItemsOperationsLiveListener()
                                        .setValue(orderItems.get(position));
                                notifyItemChanged(position);
                            }
                        });


        holder.setViewModel(orderItemViewModel);
    }


    public MutableLiveData<OrderItem> getItemsOperationsLiveListener() {
        // Created on first access, so every forwarded event goes to the same instance the fragment
        // observes.
        itemsOperationsLiveListener = (itemsOperationsLiveListener == null) ? new MutableLiveData<>() : itemsOperationsLiveListener;
        return itemsOperationsLiveListener;
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onViewAttachedToWindow(OrdersViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        viewHolder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(OrdersViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        viewHolder.unbind();
    }

    /**
     * A null list clears all rows; otherwise the entries are copied into the adapter's own list,
     * so later changes to the caller's list are not seen.
     */
    public void updateData(@Nullable List<OrderItem> list) {
        orderItems.clear();
        if (list != null) {
            orderItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class OrdersViewHolder extends RecyclerView.ViewHolder {
        ItemActiveRequestOrderBinding itemOrderBinding;

        OrdersViewHolder(View itemView) {
            super(itemView);
            bind();
        }

        void bind() {
            if (itemOrderBinding == null) {
                itemOrderBinding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (itemOrderBinding != null) {
                itemOrderBinding.unbind();
            }
        }

        void setViewModel(OrderItemViewModel orderItemViewModel) {
            if (itemOrderBinding != null) {
                itemOrderBinding.setOrderItemViewModel(orderItemViewModel);
            }
        }
    }
}
