/*
 * Shows a two-column grid of the choices that TypesViewModel builds, and when one is tapped it
 * opens the order-creation screen with that choice's id. onCreateView inflates the layout and
 * reads the category id. It then creates the view model, attaches the grid adapter and its tap
 * observer, and observes the view model's click codes. The tap handler reads category_item, car_id
 * and the have-car flag from this fragment's own arguments, so the caller must supply them
 * alongside category_id.
 */
package grand.jazz.services.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.constantsutils.Params;
import grand.jazz.databinding.FragmentUserTypesBinding;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.viewmodel.TypesViewModel;

public class TypesFragment extends BaseFragment
{
    FragmentUserTypesBinding fragmentTypesBinding;
    TypesViewModel typesViewModel;
    View rootView;
    /**
     * Read from the arguments in onCreateView; it is 0 when the key is absent.
     */
    int categoryId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        fragmentTypesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_types, container, false);

        // getArguments() must be non-null here, and a missing category_id falls back to 0.
        categoryId = getArguments().getInt("category_id", 0);

        init();

        return rootView;
    }

    private void init()
    {
        // binding() must run first because it creates typesViewModel, which liveDataListeners()
        // then observes.
        binding();
        liveDataListeners();
    }

    private void binding()
    {
        rootView = fragmentTypesBinding.getRoot();
        typesViewModel = new TypesViewModel();
        fragmentTypesBinding.setTypesViewModel(typesViewModel);

        setAdapterListener();
    }

    private void liveDataListeners()
    {
        typesViewModel.getClicksMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Any other click code never reaches the loading bar.
                if (integer == View.VISIBLE || integer == View.GONE) {
                    accessLoadingBar(integer);
                }
            }
        });
    }

    private void setAdapterListener() {
        fragmentTypesBinding.animatedList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fragmentTypesBinding.animatedList.setAdapter(typesViewModel.getTypesAdapter());
        fragmentTypesBinding.animatedList.notifyDataSetChanged();
        fragmentTypesBinding.animatedList.scheduleLayoutAnimation();
    
        // Each tap delivers the chosen ServiceItem. Its id goes in as "type", while the category
        // item and car id are copied through from this fragment's arguments.
        typesViewModel.getTypesAdapter().getItemsOperationsLiveListener().observe(TypesFragment.this, item -> {
        
            Bundle bundle = new Bundle();
            bundle.putInt("type", item.getId());
            ServiceItem serviceItem = (ServiceItem) getArguments().getSerializable("category_item");
            bundle.putSerializable("category_item", serviceItem);
            bundle.putSerializable("car_id", getArguments().getInt("car_id"));
            Log.e("serviceItem", "" + serviceItem.getId());
            // The have-car flag picks the target code: true opens CREATE_ORDER_WITH_CAR, and false
            // or an absent key opens CREATE_ORDER.
            MovementManager.startActivity(getActivity(), getArguments().getBoolean(Params.BUNDLE_HAVE_CAR) ? Codes.CREATE_ORDER_WITH_CAR : Codes.CREATE_ORDER, bundle);
        
        });
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
