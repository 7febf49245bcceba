/*
 * Shows ServiceItem entries in a RecyclerView, binding each row through its own
 * ServiceItemViewModel, and forwards a tap on any row as that row's item on one adapter-wide
 * LiveData. Owners replace the list with updateData and observe getItemsOperationsLiveListener.
 * Each bind builds a fresh row view model and observes its LiveData forever. The view holder binds
 * and unbinds its data binding as rows attach to and detach from the window.
 */
package grand.jazz.services.view;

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
import grand.jazz.databinding.ItemServiceBinding;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServicesViewHolder> {

    /**
     * updateData copies references into this list, so later changes to the caller's list are not
     * shown.
     */
    private List<ServiceItem> serviceItems;

    private MutableLiveData<ServiceItem> itemsOperationsLiveListener;

    public ServicesAdapter() {
        serviceItems = new ArrayList<>();
    }
    /**
     * Passing null just empties the list, which gives zero rows.
     */
    public void updateData(@Nullable List<ServiceItem> items) {
        this.serviceItems.clear();
        if (items != null)
            this.serviceItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ServicesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The throwaway FrameLayout supplies layout parameters for inflation without attaching the
        // view to it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service, new FrameLayout(viewGroup.getContext()), false);
        return new ServicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServicesViewHolder holder, final int position) {
        final ServiceItem serviceItem = serviceItems.get(position);
        // A new row view model is made on every bind, including when a row scrolls back into view.
        ServiceItemViewModel itemViewModel = new ServiceItemViewModel(serviceItem, position);
        // observeForever has no lifecycle owner, so this fires regardless of the host fragment's
        // state.
        itemViewModel.getItemsOperationsLiveListener().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer clickOn) {
                // The position is the value captured when this row was bound.
                notifyItemChanged(position);
                getItemsOperationsLiveListener().setValue(serviceItem);
            }
        });
        holder.setViewModel(itemViewModel);
    }

    @Override
    public int getItemCount() {
        return serviceItems.size();
    }

    @Override
    public void onViewAttachedToWindow(ServicesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(ServicesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * The LiveData is created lazily and then reused, so every observer shares one instance.
     */
    public MutableLiveData<ServiceItem> getItemsOperationsLiveListener() {
        if (itemsOperationsLiveListener == null) {
            itemsOperationsLiveListener = new MutableLiveData<>();
        }
        return itemsOperationsLiveListener;
    }

    static class ServicesViewHolder extends RecyclerView.ViewHolder {

        ItemServiceBinding itemServiceBinding;

        /**
         * Binding here lets setViewModel work before the row is first attached.
         */
        ServicesViewHolder(View itemView) {
            super(itemView);
            bind();
        }

        /**
         * The binding is created at most once per holder.
         */
        void bind() {
            if (itemServiceBinding == null) {
                itemServiceBinding = DataBindingUtil.bind(itemView);
            }
        }

        /**
         * The binding reference is kept after unbind, so bind() sees it as non-null and does not
         * rebuild it.
         */
        void unbind() {
            if (itemServiceBinding != null) {
                itemServiceBinding.unbind();
            }
        }

        /**
         * A null binding means the view model is silently not applied.
         */
        void setViewModel(ServiceItemViewModel serviceItemViewModel) {
            if (itemServiceBinding != null) {
                itemServiceBinding.setServiceItemViewModel(serviceItemViewModel);
            }
        }
    }
}
