/*
 * Shows every company in a list. The view model loads the list as soon as it is built. This
 * fragment only turns the loading bar on and off and opens the details screen for a tapped row.
 * Taps reach it through the adapter's LiveData, which relays each row's CompanyItem.
 */
package grand.jazz.companies.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.companies.viewmodel.AllCompaniesViewModel;
import grand.jazz.databinding.FragmentAllCompaniesBinding;

/**
 * Every company (drawer item 5); a company opens its details, as a CompanyDetailsItem under
 * "all_company_details", with no accept or reject.
 */
public class AllCompaniesFragment extends BaseFragment {

    View rootView;
    FragmentAllCompaniesBinding fragmentAllCompaniesBinding;
    AllCompaniesViewModel allCompaniesViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns rootView and the fragment manager
        // attaches it.
        fragmentAllCompaniesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_companies, container, false);
        // binding must run before liveDataListeners, which reads the view model that binding
        // creates.
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentAllCompaniesBinding.getRoot();
        // Building the view model starts the ALL_COMPANIES request at once, so the loading bar can
        // turn on before any observer exists.
        allCompaniesViewModel = new AllCompaniesViewModel();
        fragmentAllCompaniesBinding.setAllCompaniesViewModel(allCompaniesViewModel);
    }

    private void liveDataListeners() {
        allCompaniesViewModel.getClicksMutableLiveData().observe(this, value -> {
            // The clicks LiveData carries other codes as well; only VISIBLE and GONE are
            // loading-bar states.
            if (value == View.VISIBLE || value == View.GONE)
                accessLoadingBar(value);
        });
        // observe(this) ties the tap listener to this fragment's lifecycle, so taps stop arriving
        // once it is destroyed.
        allCompaniesViewModel.getCompaniesAdapter().getItemsOperationsLiveListener().observe(this, companyItem -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("all_company_details", companyItem);
            MovementManager.startActivity(getActivity(), Codes.COMPANY_DETAILS_SCREEN, bundle);
        });
    }
}
