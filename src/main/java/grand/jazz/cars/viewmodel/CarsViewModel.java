/*
 * Loads the car list for a screen with a single POST and feeds the result into a lazily created
 * adapter. Each constructor picks one endpoint: URLS.CARS or URLS.FORTH_CATEGORY. Both requests
 * follow the same order. The loading bar is shown first. On success the adapter is refilled, the
 * bar is hidden, and DATA_RECIVED is posted on the clicks stream. On error only the bar is hidden.
 */
package grand.jazz.cars.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.cars.request.CarsRequest;
import grand.jazz.cars.response.CarsResponse;
import grand.jazz.cars.view.CarsAdapter;

public class CarsViewModel extends BaseViewModel {


    CarsAdapter carsAdapter;

    public CarsViewModel(CarsRequest carsRequest) {
        getServices(carsRequest);
    }

    /**
     * Same flow as the one-argument constructor, but the request goes to URLS.FORTH_CATEGORY
     * instead of URLS.CARS.
     */
    public CarsViewModel(CarsRequest carsRequest, boolean isCategory) {
        getServicesForthCat(carsRequest);
    }

    /**
     * Created on first use, so the binding and the network callbacks always reach the same adapter
     * instance.
     */
    @Bindable
    public CarsAdapter getCarsAdapter() {
        if (carsAdapter == null) {
            carsAdapter = new CarsAdapter();
        }
        return carsAdapter;
    }

    /**
     * The request starts from the constructor, so loading begins as soon as the view model exists.
     */
    private void getServices(CarsRequest carsRequest) {

        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                CarsResponse carsResponse = (CarsResponse) response;
                // Data is pushed into the adapter before DATA_RECIVED is posted, so an observer
                // reacting to that code already sees the filled list.
                getCarsAdapter().updateData(carsResponse.getData());
                accessLoadingBar(View.GONE);
                getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
            }

            @Override
            public void onRequestError(Object error) {
                // On failure the adapter keeps whatever it held before and no code is posted, so
                // observers only see the loading bar disappear.
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.CARS, carsRequest, CarsResponse.class);
    }

    /**
     * Mirrors getServices except for the endpoint; a change to one usually belongs in the other
     * too.
     */
    private void getServicesForthCat(CarsRequest carsRequest) {

        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                CarsResponse carsResponse = (CarsResponse) response;
                getCarsAdapter().updateData(carsResponse.getData());
                accessLoadingBar(View.GONE);
                getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
            }

            @Override
            public void onRequestError(Object error) {
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.FORTH_CATEGORY, carsRequest, CarsResponse.class);
    }

}
