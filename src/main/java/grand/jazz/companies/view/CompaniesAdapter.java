/*
 * Feeds company rows to a RecyclerView. Each bind wraps the row's CompanyItem in a new
 * CompanyItemViewModel. A tap on the row sets a value on that view model's LiveData, and this
 * adapter forwards it as the item itself on one shared LiveData. Row bindings are created once per
 * holder, cleared on detach and restored on attach.
 */
package grand.jazz.companies.view;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import grand.jazz.R;
import grand.jazz.companies.response.CompanyItem;
import grand.jazz.companies.viewmodel.CompanyItemViewModel;
import grand.jazz.databinding.ItemCompanyBinding;

/**
 * Lists companies (the ones that applied to an order, or all of them). A tap on a row is sent on
 * itemsOperationsLiveListener as that row's CompanyItem.
 */
public class CompaniesAdapter extends RecyclerView.Adapter<CompaniesAdapter.CompaniesViewHolder> {
    private List<CompanyItem> companyItems = new ArrayList<>();
    private MutableLiveData<CompanyItem> itemsOperationsLiveListener;

    @Override
    public CompaniesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against a throwaway FrameLayout with attach false gives the row FrameLayout
        // layout params without adding it anywhere; the RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, new FrameLayout(parent.getContext()), false);
        return new CompaniesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompaniesViewHolder holder, int position) {
        final CompanyItem companyItem = companyItems.get(position);
        // A fresh view model per bind, so a recycled holder shows the item now at this position.
        CompanyItemViewModel companyItemViewModel = new CompanyItemViewModel(companyItem);
        // The value emitted by the row is ignored; the lambda captures companyItem, so the outer
        // LiveData always receives the tapped row's item.
        companyItemViewModel.getItemsOperationsLiveListener().observeForever(value -> getItemsOperationsLiveListener().setValue(companyItem));
        holder.setViewModel(companyItemViewModel);
    }

    public MutableLiveData<CompanyItem> getItemsOperationsLiveListener() {
        // Created on first call, so the fragment's observer and the relays set in onBindViewHolder
        // share one instance whichever calls first.
        itemsOperationsLiveListener = itemsOperationsLiveListener == null ? new MutableLiveData<>() : itemsOperationsLiveListener;
        return itemsOperationsLiveListener;
    }

    @Override
    public int getItemCount() {
        return companyItems.size();
    }

    @Override
    public void onViewAttachedToWindow(CompaniesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Restores the binding when a holder comes back on screen after a detach.
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(CompaniesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears the row's binding while it is off screen; onViewAttachedToWindow calls bind
        // again.
        holder.unbind();
    }

    /**
     * A null list clears the adapter.
     */
    public void updateData(@Nullable List<CompanyItem> list) {
        // The list is copied into companyItems, so later changes to the caller's list do not reach
        // the adapter until the next updateData.
        companyItems.clear();
        if (list != null)
            companyItems.addAll(list);
        // Redraws every row, since this does not compute which rows changed.
        notifyDataSetChanged();
    }

    static class CompaniesViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyBinding itemCompanyBinding;

        CompaniesViewHolder(View itemView) {
            super(itemView);
            // Binds at creation so setViewModel, called from onBindViewHolder, already has a
            // binding.
            bind();
        }

        void bind() {
            // DataBindingUtil.bind runs only once per holder; later calls reuse the binding.
            if (itemCompanyBinding == null)
                itemCompanyBinding = DataBindingUtil.bind(itemView);
        }

        void unbind() {
            if (itemCompanyBinding != null)
                itemCompanyBinding.unbind();
        }

        void setViewModel(CompanyItemViewModel companyItemViewModel) {
            if (itemCompanyBinding != null)
                itemCompanyBinding.setCompanyItemView(companyItemViewModel);
        }
    }
}
