/*
 * Shows car items in a RecyclerView, each row bound by data binding to its own CarItemViewModel.
 * When a row's view model emits on its live data, the adapter publishes that row's CarItem on one
 * shared LiveData for the hosting screen to observe. getItemsOperationsLiveListener must be called
 * before any row is bound, because onBindViewHolder sets a value on that field without creating
 * it.
 */
package grand.jazz.cars.view;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.cars.response.CarItem;
import grand.jazz.cars.viewmodel.CarItemViewModel;
import grand.jazz.databinding.ItemCarBinding;

import java.util.ArrayList;
import java.util.List;

public class CarsAdapter extends RecyclerView.Adapter<CarsAdapter.CarsViewHolder> {

    /**
     * The adapter owns this list. updateData copies the given items into it instead of keeping the
     * caller's list.
     */
    private List<CarItem> carItems = new ArrayList<>();
    /**
     * Created lazily by getItemsOperationsLiveListener and shared by all rows.
     */
    private MutableLiveData<CarItem> itemsOperationsLiveListener;


    @Override
    public CarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The throwaway FrameLayout only supplies layout params for inflation. Because
        // attachToRoot is false, the row is not added to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car, new FrameLayout(parent.getContext()), false);
        return new CarsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CarsViewHolder holder, int position) {
        CarItem item = carItems.get(position);
        CarItemViewModel carItemViewModel = new CarItemViewModel(item);
        // Each bind makes a fresh view model and observer. The emitted value is ignored, and the
        // item captured at bind time is published.
        carItemViewModel.getItemsOperationsLiveListener().observeForever(integer -> {
            // LiveData.setValue must run on the main thread.
            itemsOperationsLiveListener.setValue(item);
        });
        holder.setViewModel(carItemViewModel);
    }

    public MutableLiveData<CarItem> getItemsOperationsLiveListener() {
        if (itemsOperationsLiveListener == null) {
            itemsOperationsLiveListener = new MutableLiveData<>();
        }
        return itemsOperationsLiveListener;
    }

    @Override
    public int getItemCount() {
        return carItems.size();
    }

    @Override
    public void onViewAttachedToWindow(CarsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // bind only creates a binding when the field is still null.
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(CarsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * Replaces the whole list and redraws every row; null items leave it empty.
     */
    public void updateData(@Nullable List<CarItem> items) {
        carItems.clear();
        if (items != null)
            carItems.addAll(items);
        notifyDataSetChanged();

    }


    static class CarsViewHolder extends RecyclerView.ViewHolder {

        ItemCarBinding itemCarBinding;

        CarsViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor gives setViewModel a binding on the first
            // onBindViewHolder.
            bind();
        }

        void bind() {
            if (itemCarBinding == null) {
                itemCarBinding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (itemCarBinding != null) {
                itemCarBinding.unbind();
            }
        }

        void setViewModel(CarItemViewModel carItemViewModel) {
            // If DataBindingUtil.bind returned null, the view model is not set on the row.
            if (itemCarBinding != null) {
                itemCarBinding.setCarViewModel(carItemViewModel);
            }
        }
    }


}
