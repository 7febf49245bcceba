/*
 * Loads the service list from the server as soon as it is constructed and feeds the result into a
 * lazily created ServicesAdapter. The request POSTs the given ServiceRequest to the services URL
 * and is parsed as ServicesResponse. On success it fills the adapter, hides the loading bar and
 * then emits DATA_RECIVED on the click live data. On error it only hides the bar.
 */
package grand.jazz.services.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;

import com.android.volley.Request;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.services.request.ServiceRequest;
import grand.jazz.services.response.ServicesResponse;
import grand.jazz.services.view.ServicesAdapter;

public class ServicesViewModel extends BaseViewModel {

    ServicesAdapter servicesAdapter;
    /**
     * Created on first access, so the request callback and the binding layer share one adapter
     * instance.
     */
    @Bindable
    public ServicesAdapter getServicesAdapter()
    {
        if (servicesAdapter == null)
            servicesAdapter = new ServicesAdapter();

        return servicesAdapter;
    }

    /**
     * The request starts during construction, so the ServiceRequest must be fully prepared before
     * the model is created.
     */
    public ServicesViewModel(ServiceRequest serviceRequest) {
        getServices(serviceRequest);
    }

    private void getServices(ServiceRequest serviceRequest) {
        // The bar is shown here and hidden by the answer or the error below.
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                ServicesResponse servicesResponse = (ServicesResponse) response;
                getServicesAdapter().updateData(servicesResponse.getData());
                accessLoadingBar(View.GONE);
                // Emitted only after the adapter has been filled, so observers that react to this
                // code see the new data.
                getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
            }

            @Override
            public void onRequestError(Object error) {
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.SERVICES, serviceRequest, ServicesResponse.class);
    }

    @BindingAdapter("app:services_adapter")
    public static void getServiceAdapterBinding(AnimatedRecyclerView animatedRecyclerView, ServicesAdapter adapter)
    {

    }
}
