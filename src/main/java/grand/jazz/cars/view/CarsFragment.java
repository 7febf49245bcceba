/*
 * Shows the cars for the service item passed in the fragment arguments under "category_item".
 * onCreateView reads that item, builds a CarsViewModel from a CarsRequest on its id, and
 * subscribes to the view model's integer codes. These codes either drive the loading bar or, when
 * data arrives, attach the adapter to the list. Tapping a car opens the types screen with the
 * service item, the car id and a have_car flag.
 */
package grand.jazz.cars.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.cars.request.CarsRequest;
import grand.jazz.cars.viewmodel.CarsViewModel;
import grand.jazz.databinding.FragmentCarsBinding;
import grand.jazz.services.response.ServiceItem;

public class CarsFragment extends BaseFragment {


    FragmentCarsBinding fragmentCarsBinding;
    View rootView;
    CarsViewModel carsViewModel;
    ServiceItem serviceItem;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        fragmentCarsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cars, container, false);
        // This requires non-null arguments holding a ServiceItem under this key. Otherwise the
        // call throws.
        serviceItem = (ServiceItem) getArguments().getSerializable("category_item");
        // serviceItem must be read before init, because binding uses its id.
        init();
        return rootView;
    }


    private void init() {
        // bind views
        binding();
        liveDataListeners();
    }

    private void binding() {
        // This root is the view that onCreateView returns.
        rootView = fragmentCarsBinding.getRoot();
        carsViewModel = new CarsViewModel(new CarsRequest(serviceItem.getId()));
        fragmentCarsBinding.setCarsViewModel(carsViewModel);


    }

    private void liveDataListeners() {
        carsViewModel.getClicksMutableLiveData().observe(this, integer -> {
            // View.VISIBLE and View.GONE go straight to the loading bar. Any other code except DATA_RECIVED is
            // ignored.
            if (integer == View.VISIBLE || integer == View.GONE) {
                accessLoadingBar(integer);
            } else if (integer == Codes.DATA_RECIVED) {
                setList();
            }
        });
    }


    private void setList() {
        // setList runs on every DATA_RECIVED code, setting the adapter again each time.
        fragmentCarsBinding.animatedList.setAdapter(carsViewModel.getCarsAdapter());
        fragmentCarsBinding.animatedList.notifyDataSetChanged();
        fragmentCarsBinding.animatedList.scheduleLayoutAnimation();
        // The adapter's live data emits the tapped CarItem, and its id becomes "car_id".
        carsViewModel.getCarsAdapter().getItemsOperationsLiveListener().observe(this, item -> {
            Bundle args = new Bundle();
            args.putSerializable("category_item", serviceItem);
            args.putSerializable("car_id", item.getId());
            args.putBoolean("have_car", true);
            // The flag and the original service item go along so the types screen gets the same
            // category.
            MovementManager.startActivity(getActivity(), Codes.TYPES_FRAGMENT, args);

        });

    }
}
