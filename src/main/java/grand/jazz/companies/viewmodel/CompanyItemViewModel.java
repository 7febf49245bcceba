package grand.jazz.companies.viewmodel;

import android.databinding.Bindable;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.companies.response.CompanyItem;

/**
 * One row of a companies list. A tap is emitted on the inherited LiveData; the adapter forwards the
 * row's item.
 */
public class CompanyItemViewModel extends BaseItemViewModel {
    private CompanyItem companyItem;

    public CompanyItemViewModel(CompanyItem companyItem) {
        this.companyItem = companyItem;
    }

    @Bindable
    public CompanyItem getCompanyItem() {
        return companyItem;
    }

    public void companyClick() {
        getItemsOperationsLiveListener().setValue(null);
    }
}
