/*
 * Screen fragment for the order history list. It inflates the layout through data binding and
 * creates an OrdersViewModel, which starts the network request right away. It then observes two
 * LiveData streams: loading-bar visibility, and taps on order rows relayed through the adapter. A
 * tap opens the order details screen with the tapped OrderItem in the extras.
 */
package grand.jazz.orders.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentOrdersBinding;
import grand.jazz.orders.request.OrderRequest;
import grand.jazz.orders.response.OrderItem;
import grand.jazz.orders.viewmodel.OrdersViewModel;

public class OrdersFragment extends BaseFragment {

    View rootView;
    FragmentOrdersBinding fragmentOrdersBinding;
    OrdersViewModel ordersViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentOrdersBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_orders, container, false);
        // binding() must run first, because liveDataListeners() reads ordersViewModel, which
        // binding() sets.
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentOrdersBinding.getRoot();
        // Creating the view model is enough to send the request, because its constructor calls
        // getServices.
        ordersViewModel =
                new OrdersViewModel(new OrderRequest(UserPreferenceHelper.getUserDetails(getActivity()).getId()));
        fragmentOrdersBinding.setOrdersViewModel(ordersViewModel);
    }

    private void liveDataListeners() {
        ordersViewModel.getClicksMutableLiveData().observe(this, value -> {
            // Only View.VISIBLE and View.GONE are passed to the loading bar. Other values
            // are ignored.
            if (value == View.VISIBLE || value == View.GONE)
                accessLoadingBar(value);
        });
        // The adapter is created lazily here if the binding has not done so yet, so the observer
        // always watches the same instance that the rows report to.
        ordersViewModel.getOrdersAdapter().getItemsOperationsLiveListener().observe(this, new Observer<OrderItem>() {
            @Override
            public void onChanged(@Nullable OrderItem orderItem) {
                Bundle bundle = new Bundle();
                // The key "order_item" must match the key the details screen reads.
                bundle.putSerializable("order_item", orderItem);
                MovementManager.startActivity(getActivity(), Codes.ORDER_DETAILS_SCREEN, bundle);

            }
        });
    }
}
