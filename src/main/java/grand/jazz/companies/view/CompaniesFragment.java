/*
 * Lists the companies that applied to one order. The order comes from the fragment arguments. Its
 * id and the stored user's id form the ACTIVE_COMPANIES request, which the view model sends when
 * it is built. The fragment then only drives the loading bar and opens the details screen for a
 * tapped company, passing its CompanyItem in a Bundle.
 */
package grand.jazz.companies.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.activerequests.response.OrderItem;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.companies.request.CompaniesRequest;
import grand.jazz.companies.viewmodel.CompaniesViewModel;
import grand.jazz.databinding.FragmentCompaniesBinding;

/**
 * The companies that applied to the order under "order_item"; a company opens its details under
 * "company_details".
 */
public class CompaniesFragment extends BaseFragment {

    View rootView;
    FragmentCompaniesBinding fragmentCompaniesBinding;
    CompaniesViewModel companiesViewModel;
    OrderItem orderItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentCompaniesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_companies, container, false);
        init();
        return rootView;
    }

    private void init() {
        // Must run before binding, which reads orderItem's id. The fragment must be started with
        // arguments holding an OrderItem under "order_item"; without arguments getArguments
        // returns null and this line throws.
        orderItem = (OrderItem) getArguments().getSerializable("order_item");
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentCompaniesBinding.getRoot();
        // The user id comes from the stored user details, the order id from the argument. Creating
        // the view model sends the request immediately.
        companiesViewModel = new CompaniesViewModel(new CompaniesRequest(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId(), orderItem.getId()));
        fragmentCompaniesBinding.setActiveCompaniesViewModel(companiesViewModel);
    }

    private void liveDataListeners() {
        companiesViewModel.getClicksMutableLiveData().observe(this, value -> {
            // Only VISIBLE and GONE are loading-bar states; other values on the clicks LiveData
            // are ignored here.
            if (value == View.VISIBLE || value == View.GONE)
                accessLoadingBar(value);
        });
        companiesViewModel.getCompaniesAdapter().getItemsOperationsLiveListener().observe(this, companyItem -> {
            Bundle bundle = new Bundle();
            // The key "company_details" differs from the one AllCompaniesFragment uses, so the
            // details screen can tell which list opened it.
            bundle.putSerializable("company_details", companyItem);
            MovementManager.startActivity(getActivity(), Codes.COMPANY_DETAILS_SCREEN, bundle);
        });
    }
}
