/*
 * Wraps one car entry for a list row so the layout can bind to it and report an order click
 * through the base item listener.
 */
package grand.jazz.cars.viewmodel;

import android.databinding.Bindable;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.cars.response.CarItem;

public class CarItemViewModel extends BaseItemViewModel {

    private CarItem carItem;

    public CarItemViewModel(CarItem carItem) {
        this.carItem = carItem;
    }

    @Bindable
    public CarItem getCarItem() {
        return carItem;
    }

    /**
     * Posting null still notifies observers, so the click is signalled without any payload.
     */
    public void createOrderClick(){
        getItemsOperationsLiveListener().setValue(null);
    }


}
