/*
 * Builds the navigation drawer's rows from two parallel resource arrays and forwards row taps as
 * MenuItem values. Each bound row gets a fresh MenuItemViewModel whose tap signal carries null. An
 * observer that closes over that row's MenuItem turns the signal into a value on the adapter's own
 * LiveData.
 */
package grand.jazz.menu;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import grand.jazz.R;
import grand.jazz.databinding.ItemNavMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's entries, read from the menu arrays in the context's language; a tap sends the
 * entry to getItemsOperationsLiveListener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * Fixed after construction; the arrays are read only once, so a later language change needs a
     * new adapter.
     */
    private List<MenuItem> menuItems;
    private MutableLiveData<MenuItem> itemsOperationsLiveListener;

    public MenuAdapter(Context context) {
        menuItems = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.nav_menu_titles);
        // icons is read with the same index as titles. 0 is used as the id when an entry holds no
        // resource.
        TypedArray icons = context.getResources().obtainTypedArray(R.array.nav_menu_icons);
        // Ids start at 1, in the arrays' order.
        for (int i = 0; i < titles.length; i++)
            menuItems.add(new MenuItem(i + 1, titles[i], icons.getResourceId(i, 0)));
        // The TypedArray is recycled once the ids have been copied out, and must not be read after
        // this.
        icons.recycle();
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against a throwaway FrameLayout with attachToRoot false, so the layout params
        // come from a parent but the row is not added to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_menu, new FrameLayout(parent.getContext()), false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        final MenuItem menuItem = menuItems.get(position);
        MenuItemViewModel menuItemViewModel = new MenuItemViewModel(menuItem);
        // observeForever ties the observer to no lifecycle; it lives as long as this row's view
        // model, which is replaced on every bind. menuItem is captured here because the row's own
        // signal carries only null.
        menuItemViewModel.getItemsOperationsLiveListener().observeForever(clickOn -> getItemsOperationsLiveListener().setValue(menuItem));
        holder.setViewModel(menuItemViewModel);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * Created lazily, so observers attached before or after the first tap share one instance.
     */
    public MutableLiveData<MenuItem> getItemsOperationsLiveListener() {
        if (itemsOperationsLiveListener == null)
            itemsOperationsLiveListener = new MutableLiveData<>();
        return itemsOperationsLiveListener;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {

        ItemNavMenuBinding itemNavMenuBinding;

        MenuViewHolder(View itemView) {
            super(itemView);
            // Binds the row view that is already inflated, so item_nav_menu must be a data binding
            // layout that produces ItemNavMenuBinding.
            itemNavMenuBinding = DataBindingUtil.bind(itemView);
        }

        void setViewModel(MenuItemViewModel menuItemViewModel) {
            itemNavMenuBinding.setMenuItemViewModel(menuItemViewModel);
        }
    }
}
