/*
 * Lists the entries under the service passed as category_item, using the cars layout and a
 * CarsViewModel keyed by that service's id. A tap opens either the sub-sub-category screen or the
 * types screen. onCreateView reads the item before init so that binding() can build the request
 * from its id. The tap observer on the cars adapter is attached at once, while the adapter is put
 * on the list only when Codes.DATA_RECIVED arrives.
 */
package grand.jazz.services.view;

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
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.cars.request.CarsRequest;
import grand.jazz.cars.response.CarItem;
import grand.jazz.cars.viewmodel.CarsViewModel;
import grand.jazz.databinding.FragmentCarsBinding;
import grand.jazz.services.response.ServiceItem;

public class SubServicesFragment extends BaseFragment {

    CarsViewModel carsViewModel;
    FragmentCarsBinding fragmentCarsBinding;
    View rootView;
    ServiceItem serviceItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentCarsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cars,container , false);
        // This uses the same key that ServicesFragment writes.
        serviceItem = (ServiceItem) getArguments().getSerializable("category_item");
        init();
        return rootView;
    }
    private void init() {
        binding();
        liveDataListeners();
    }
    private void binding() {
        rootView = fragmentCarsBinding.getRoot();
        // This uses the single-argument constructor, unlike SubSubServicesFragment, which passes
        // true as a second argument.
        carsViewModel = new CarsViewModel(new CarsRequest(serviceItem.getId()));
        fragmentCarsBinding.setCarsViewModel(carsViewModel);
    }
    private void liveDataListeners() {
        carsViewModel.getClicksMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer clickedOn) {
                if(clickedOn==View.VISIBLE || clickedOn==View.GONE)
                    accessLoadingBar(clickedOn);
                else if(clickedOn==Codes.DATA_RECIVED) {
                    fragmentCarsBinding.animatedList.setAdapter(carsViewModel.getCarsAdapter());
                    fragmentCarsBinding.animatedList.notifyDataSetChanged();
                    fragmentCarsBinding.animatedList.scheduleLayoutAnimation();
                }
            }
        });
        // This is observed before any data arrive, so getCarsAdapter must already return the
        // adapter that is later set on the list.
        carsViewModel.getCarsAdapter().getItemsOperationsLiveListener().observe(this, new Observer<CarItem>() {
            @Override
            public void onChanged(@Nullable CarItem carItem) {
                Bundle bundle1 = new Bundle();
                // The held item's id is overwritten with the tapped car's id, so the next screen
                // gets that id both in category_item and in car_id. Any later tap works on the
                // same, already changed object.
                serviceItem.setId(carItem.getId());
                bundle1.putSerializable("category_item", serviceItem);
                bundle1.putSerializable("car_id", carItem.getId());
                // The branch uses the hasSubCats flag of the item received from the previous
                // screen, not anything from the car.
                if(serviceItem.isHasSubCats())
                    MovementManager.startActivity(getActivity(), Codes.SUB_SUB_CATEGORIES,bundle1);
                else
                MovementManager.startActivity(getActivity(), Codes.TYPES_FRAGMENT,bundle1);
            }
        });
    }
}
