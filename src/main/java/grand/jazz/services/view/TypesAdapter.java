/*
 * Shows ServiceItem entries with the item_type row layout, binding each row through its own
 * TypesItemViewModel, and forwards a tap on any row as that row's item on one adapter-wide
 * LiveData. Owners replace the rows with updateData and observe getItemsOperationsLiveListener.
 * Each bind creates a fresh row view model and observes its LiveData forever. The view holder
 * binds and unbinds its data binding as rows attach to and detach from the window.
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
import grand.jazz.databinding.ItemTypeBinding;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.viewmodel.TypesItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class TypesAdapter extends RecyclerView.Adapter<TypesAdapter.TypesViewHolder> {

    /**
     * updateData copies references into this list, so later changes to the caller's list are not
     * shown.
     */
    private List<ServiceItem> serviceItems;

    private MutableLiveData<ServiceItem> itemsOperationsLiveListener;

    public TypesAdapter() {
        serviceItems = new ArrayList<>();
    }
    public void updateData(@Nullable List<ServiceItem> items) {
        // Clearing first means a call replaces the rows instead of appending to them.
        this.serviceItems.clear();
        this.serviceItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TypesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The throwaway FrameLayout supplies layout parameters for inflation without attaching the
        // view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type, new FrameLayout(viewGroup.getContext()), false);
        return new TypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypesViewHolder holder, final int position) {
        final ServiceItem serviceItem = serviceItems.get(position);
        // A new row view model is built on every bind, even for a row that scrolls back into view.
        TypesItemViewModel itemViewModel = new TypesItemViewModel(serviceItem, position);
        // observeForever ties this observer to no lifecycle owner, so it fires whatever state the
        // host is in.
        itemViewModel.getItemsOperationsLiveListener().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer clickOn) {
                // The position is the value captured when this row was bound, not looked up again
                // at tap time.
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
    public void onViewAttachedToWindow(TypesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(TypesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * The LiveData is created on first request and reused after that, so all observers share one
     * instance.
     */
    public MutableLiveData<ServiceItem> getItemsOperationsLiveListener() {
        if (itemsOperationsLiveListener == null) {
            itemsOperationsLiveListener = new MutableLiveData<>();
        }
        return itemsOperationsLiveListener;
    }

    static class TypesViewHolder extends RecyclerView.ViewHolder {

        ItemTypeBinding itemTypeBinding;

        /**
         * Binding at construction lets setViewModel work before the row is first attached.
         */
        TypesViewHolder(View itemView) {
            super(itemView);
            bind();
        }

        void bind() {
            // The binding is created at most once per holder.
            if (itemTypeBinding == null) {
                itemTypeBinding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            // The reference survives unbind, so a later bind() keeps it instead of making a new
            // binding.
            if (itemTypeBinding != null) {
                itemTypeBinding.unbind();
            }
        }

        void setViewModel(TypesItemViewModel typesItemViewModel) {
            // The view model is not applied when no binding exists.
            if (itemTypeBinding != null) {
                itemTypeBinding.setTypeItemViewModel(typesItemViewModel);
            }
        }
    }
}
