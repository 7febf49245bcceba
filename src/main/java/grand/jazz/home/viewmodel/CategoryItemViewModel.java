package grand.jazz.home.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import grand.jazz.home.response.CategoryItem;

/**
 * One category row. Its listener carries no value (Void), so it is not a BaseItemViewModel: a tap
 * only says that this row's category was chosen.
 */
public class CategoryItemViewModel extends BaseObservable {

    private CategoryItem categoryItem;
    private int position;
    private MutableLiveData<Void> itemsOperationsLiveListener;

    public CategoryItemViewModel(CategoryItem categoryItem, int position) {
        this.categoryItem = categoryItem;
        this.position = position;
    }

    @Bindable
    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public MutableLiveData<Void> getItemsOperationsLiveListener() {
        return itemsOperationsLiveListener == null ? itemsOperationsLiveListener = new MutableLiveData<>()
                : itemsOperationsLiveListener;
    }

    public void showServicesClick() {
        getItemsOperationsLiveListener().setValue(null);
    }
}
