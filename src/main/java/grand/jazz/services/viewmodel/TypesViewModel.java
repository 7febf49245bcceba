/*
 * Supplies the fixed list of account types for TypesFragment's grid, built locally with no network
 * call. Construction fills a lazily created TypesAdapter with two ServiceItems: user with id 1 and
 * company with id 2, each carrying a label string and a drawable id. It then calls notifyChange so
 * bound views re-read the adapter.
 */
package grand.jazz.services.viewmodel;

import android.databinding.Bindable;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.view.TypesAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypesViewModel extends BaseViewModel {

    private TypesAdapter typesAdapter;

    @Bindable
    public TypesAdapter getTypesAdapter()
    {
        if (typesAdapter == null)
            typesAdapter = new TypesAdapter();

        return typesAdapter;
    }

    /**
     * The constructor fills only the adapter that exists at that moment, so an adapter set here
     * keeps whatever data it already holds.
     */
    public void setTypesAdapter(TypesAdapter typesAdapter) {
        this.typesAdapter = typesAdapter;
    }

    public TypesViewModel() {
        getServices();
    }

    private void getServices() {

        List<ServiceItem> typesList = new ArrayList<ServiceItem>();
        typesList.add(new ServiceItem(1,
                                        ResourcesManager.getString(R.string.label_user),
                                        R.drawable.img_user_selected
        
        ));
        
        typesList.add(new ServiceItem(2,
                                        ResourcesManager.getString(R.string.label_company),
                                        R.drawable.img_company_selected
        ));
        
        getTypesAdapter().updateData(typesList);

        notifyChange();
    }
}
