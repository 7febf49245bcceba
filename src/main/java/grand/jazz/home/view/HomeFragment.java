/*
 * Home screen fragment: it inflates fragment_home, attaches a HomeViewModel and ties a gyroscope
 * observer to the header photo so the image can follow device rotation. One code from the view
 * model opens the services screen directly. Another, sent once categories have arrived, installs
 * the categories adapter in a two-column grid, and a tapped category then opens the services
 * screen for that category. The gyroscope is registered only between onResume and onPause.
 */
package grand.jazz.home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.ViewOperations;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentHomeBinding;
import grand.jazz.home.viewmodel.HomeViewModel;

/**
 * Subclass of @BaseFragment to inflate Home
 *
 */

public class HomeFragment extends BaseFragment {

    FragmentHomeBinding fragmentHomeBinding;

    View rootView;
    private GyroscopeObserver gyroscopeObserver;

    HomeViewModel homeViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,
                container, false);
        init();
        return rootView;
    }

    /**
     * initialization
     */

    private void init() {
        binding();
        liveDataListeners();
    }

    /**
     * binding views with controlling object
     */

    private void binding() {
        rootView = fragmentHomeBinding.getRoot();
        homeViewModel = new HomeViewModel();
        fragmentHomeBinding.setHomeViewModel(homeViewModel);

        gyroscopeObserver = new GyroscopeObserver();
        // Caps the tracked rotation at PI / 9 radians, which is 20 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 9);
        fragmentHomeBinding.ivHomeHeaderPhoto.setGyroscopeObserver(gyroscopeObserver);
    }


    /**
     * listening to any change in view model data
     */

    private void liveDataListeners() {
        homeViewModel.getClicksMutableLiveData().observe(this, viewId -> {
            // View.VISIBLE and View.GONE are routed to the loading bar rather than
            // treated as screen codes.
            if (viewId != View.VISIBLE && viewId != View.GONE) {
                if (viewId == Codes.SERVICES)
                    MovementManager.startActivity(getActivity(), Codes.SERVICES);
                else if(viewId == Codes.DATA_RECIVED){
                    // The adapter is installed only after the view model reports DATA_RECIVED, so
                    // the list is set up once categories exist.
                    setAdapterListener();
                }
            } else accessLoadingBar(viewId);
        });
    }

    /**
     * showing the categories and opening the services of a clicked category
     */

    private void setAdapterListener() {
        fragmentHomeBinding.animatedList.setAdapter(homeViewModel.getCategoriesAdapter());
        fragmentHomeBinding.animatedList.notifyDataSetChanged();
        // scheduleLayoutAnimation runs the list's layout animation on the next layout pass, so
        // freshly set rows animate in.
        fragmentHomeBinding.animatedList.scheduleLayoutAnimation();
        ViewOperations.setRVHVerticalGrid(getActivity(), fragmentHomeBinding.animatedList, 2);

        // Each tap on a category sends the whole item plus its id to the services screen.
        homeViewModel.getCategoriesAdapter().getItemsOperationsLiveListener().observeForever(categoryItem -> {
            Bundle args = new Bundle();
            args.putSerializable("category_item", categoryItem);
            args.putInt("category_id",categoryItem.getId());
            MovementManager.startActivity(getActivity(), Codes.SERVICES, args);
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // gyroscopeObserver is created in binding() during onCreateView, which precedes onResume,
        // so it exists here. Pairing register with unregister in onPause stops sensor listening
        // while the screen is hidden.
        gyroscopeObserver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }
}
