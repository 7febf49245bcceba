/*
 * Builds the car order form on the order form's screen by inflating the car layout and handing its
 * view model and edit texts to the base fragment's fields. The binding is inflated before init()
 * because binding() reads it and is where rootView is set, and onCreateView returns rootView after
 * init().
 */
package grand.jazz.createorderwithcar.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.createorder.view.CreateOrderFragment;
import grand.jazz.createorderwithcar.request.CreateOrderRequest;
import grand.jazz.createorderwithcar.viewmodel.CreateOrderViewModel;
import grand.jazz.databinding.FragmentCreateOrderWithCarBinding;

/**
 * The car order form: the order form's screen and arguments, with the car form's layout.
 */
public class CreateOrderWithCarFragment extends CreateOrderFragment {

    FragmentCreateOrderWithCarBinding fragmentCreateOrderWithCarBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since returning the root view lets the framework attach it
        // to container.
        fragmentCreateOrderWithCarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_order_with_car, container, false);
        init();
        return rootView;
    }

    @Override
    protected void binding() {
        rootView = fragmentCreateOrderWithCarBinding.getRoot();
        // fillRequest fills a fresh car request, and the car view model wraps that request.
        CreateOrderViewModel createOrderWithCarViewModel = new CreateOrderViewModel(fillRequest(new CreateOrderRequest()));
        // Stored in the base field too, so code in CreateOrderFragment works on this car view
        // model.
        createOrderViewModel = createOrderWithCarViewModel;
        fragmentCreateOrderWithCarBinding.setCreateOrderWithCarViewModel(createOrderWithCarViewModel);
        // The base fields point at the car layout's edit texts, and they are set before
        // showWorkerType() runs.
        hourTypeEditText = fragmentCreateOrderWithCarBinding.edtCreateHourType;
        userTypeEditText = fragmentCreateOrderWithCarBinding.etRegisterUserTypes;
        showWorkerType();
    }
}
