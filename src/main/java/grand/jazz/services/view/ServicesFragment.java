/*
 * Shows a two-column grid of services for the category_id passed in the arguments, under a header
 * image that pans with the gyroscope, and opens the next screen for the tapped service.
 * onCreateView reads the id and picks the header image. binding() then builds ServicesViewModel
 * from that id, and liveDataListeners() waits for Codes.DATA_RECIVED before attaching the adapter
 * and its tap observer. The gyroscope observer created in binding() is registered in onResume and
 * unregistered in onPause.
 */
package grand.jazz.services.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentServicesBinding;
import grand.jazz.services.request.ServiceRequest;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.viewmodel.ServicesViewModel;

public class ServicesFragment extends BaseFragment {

    ServicesViewModel servicesViewModel;
    FragmentServicesBinding fragmentServicesBinding;
    View rootView;
    /**
     * This stays 0 when the arguments lack the key.
     */
    int categoryId =0;
    private GyroscopeObserver gyroscopeObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentServicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_services,container ,false);
        categoryId = getArguments().getInt("category_id", 0);
        // Category 3 gets a different header image here and is also routed to the cars screen on
        // tap below.
        if(categoryId==3){
            fragmentServicesBinding.ivHomeHeaderPhoto.setImageResource(R.drawable.img_services2);
        }
        // init runs after categoryId is read, because binding() builds the request from it.
        init();

        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentServicesBinding.getRoot();
        servicesViewModel = new ServicesViewModel(new ServiceRequest(categoryId));
        fragmentServicesBinding.setServiceViewModel(servicesViewModel);
        gyroscopeObserver = new GyroscopeObserver();
        // The image tilts at most Math.PI / 9 radians, which is 20 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI/9);
        fragmentServicesBinding.ivHomeHeaderPhoto.setGyroscopeObserver(gyroscopeObserver);
    }

    private void liveDataListeners() {
        servicesViewModel.getClicksMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer clickedOn) {
                // VISIBLE and GONE are checked first, so they always mean loading-bar commands.
                if (clickedOn == View.VISIBLE || clickedOn == View.GONE)
                    accessLoadingBar(clickedOn);
                else if (clickedOn == Codes.DATA_RECIVED) {
                    // The list stays unwired until data arrive, so taps cannot reach the adapter
                    // before then.
                    setAdapterListener();
                }

            }
        });
    }

    private void setAdapterListener() {
        // Each DATA_RECIVED installs a fresh two-column GridLayoutManager.
        fragmentServicesBinding.animatedList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fragmentServicesBinding.animatedList.setAdapter(servicesViewModel.getServicesAdapter());
        fragmentServicesBinding.animatedList.notifyDataSetChanged();
        fragmentServicesBinding.animatedList.scheduleLayoutAnimation();

        servicesViewModel.getServicesAdapter().getItemsOperationsLiveListener().observe(this, new Observer<ServiceItem>() {
            @Override
            public void onChanged(@Nullable ServiceItem serviceItem) {
                // For example, any item tapped in category 3 goes to CARS_SCREEN, whatever its
                // hasSubCats flag.
                if (categoryId == 3) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("category_item", serviceItem);
                    MovementManager.startActivity(getActivity(), Codes.CARS_SCREEN, bundle1);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("category_item", serviceItem);
                    // Outside category 3, items with subcategories open SUB_CATEGORIES and the
                    // others open TYPES_FRAGMENT.
                    if (serviceItem.isHasSubCats())
                        MovementManager.startActivity(getActivity(), Codes.SUB_CATEGORIES, bundle1);
                    else
                        MovementManager.startActivity(getActivity(), Codes.TYPES_FRAGMENT, bundle1);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This works because binding(), which creates the observer, runs in onCreateView before
        // onResume; sensor updates only flow while the fragment is resumed.
        gyroscopeObserver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }
}
