/*
 * RecyclerView adapter that shows category items in data-bound item_category rows and relays a tap
 * on a row to one adapter-level LiveData. Each bind wraps the item and its position in a fresh
 * CategoryItemViewModel and listens to that model's signal. On a signal the row is redrawn and its
 * item is forwarded to itemsOperationsLiveListener. Holders create their binding in the
 * constructor and unbind on detach, and updateData swaps the whole list.
 */
package grand.jazz.home.view;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.databinding.ItemCategoryBinding;
import grand.jazz.home.response.CategoryItem;
import grand.jazz.home.viewmodel.CategoryItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * this class filling the categories list coming from server
 *
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    private List<CategoryItem> categoryItems;
    /**
     * Created lazily by its getter, so a row signal can reach it only after
     * getItemsOperationsLiveListener has been called, as HomeFragment does right after setting the
     * adapter.
     */
    private MutableLiveData<CategoryItem> itemsOperationsLiveListener;

    public CategoriesAdapter() {
        categoryItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public CategoriesAdapter.CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The FrameLayout serves as a parent only so the row's layout params are resolved; passing
        // false keeps the row unattached to it.
        View view = inflater.inflate(R.layout.item_category, new FrameLayout(parent.getContext()), false);
        return new CategoriesViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        final CategoryItem categoryItem = categoryItems.get(position);
        final CategoryItemViewModel categoryItemViewModel = new CategoryItemViewModel(categoryItem, position);
        categoryItemViewModel.getItemsOperationsLiveListener().observeForever(new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // position is the value captured at bind time, so the redraw and the forwarded
                // item refer to the row as it was when bound.
                notifyItemChanged(position);
                itemsOperationsLiveListener.setValue(categoryItem);
            }
        });

        holder.setViewModel(categoryItemViewModel);
    }

    public MutableLiveData<CategoryItem> getItemsOperationsLiveListener() {
        itemsOperationsLiveListener = itemsOperationsLiveListener == null ? new MutableLiveData<>() : itemsOperationsLiveListener;
        return itemsOperationsLiveListener;
    }

    @Override
    public int getItemCount() {
        return categoryItems.size();
    }

    @Override
    public void onViewAttachedToWindow(CategoriesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(CategoriesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    public void updateData(@Nullable List<CategoryItem> items) {
        categoryItems.clear();
        // The list object is kept and refilled, so the adapter's reference never changes;
        // notifyDataSetChanged then redraws every row.
        categoryItems.addAll(items);
        notifyDataSetChanged();
    }


    static class CategoriesViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryBinding itemCategoryBinding;

        CategoriesViewHolder(View itemView) {
            super(itemView);
            bind();
        }

        void bind() {
            // The null check makes bind() build the binding once; later attach calls reuse the
            // same binding object.
            if (itemCategoryBinding == null)
                itemCategoryBinding = DataBindingUtil.bind(itemView);
        }

        void unbind() {
            if (itemCategoryBinding != null)
                itemCategoryBinding.unbind();
        }

        void setViewModel(CategoryItemViewModel categoryItemViewModel) {
            if (itemCategoryBinding != null)
                itemCategoryBinding.setCategoryViewModel(categoryItemViewModel);
        }
    }



}
