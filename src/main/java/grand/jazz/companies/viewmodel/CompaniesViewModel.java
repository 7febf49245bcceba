/*
 * Loads the companies that applied to one of the user's orders. The constructor posts the given
 * request to ACTIVE_COMPANIES, and on success the answer's list goes into the adapter that the
 * fragment and layout both use. The loading bar is turned on before the request and off in the
 * callback.
 */
package grand.jazz.companies.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.companies.request.CompaniesRequest;
import grand.jazz.companies.response.CompaniesResponse;
import grand.jazz.companies.view.CompaniesAdapter;

/**
 * The companies that applied to one of the user's orders (ACTIVE_COMPANIES), loaded on creation.
 */
public class CompaniesViewModel extends BaseViewModel {
    private CompaniesAdapter companiesAdapter;

    /**
     * The request must already carry the user id and order id, since it is sent from inside the
     * constructor.
     */
    public CompaniesViewModel(CompaniesRequest companiesRequest) {
        getCompanies(companiesRequest);
    }

    @Bindable
    public CompaniesAdapter getCompaniesAdapter() {
        // Lazily created, so the callback and the binding share one adapter whichever reads it
        // first.
        companiesAdapter = companiesAdapter == null ? new CompaniesAdapter() : companiesAdapter;
        return companiesAdapter;
    }

    private void getCompanies(CompaniesRequest companiesRequest) {
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                CompaniesResponse companiesResponse = (CompaniesResponse) response;
                // Null response or missing "data" both clear the list, through updateData's null
                // check.
                getCompaniesAdapter().updateData(companiesResponse != null ? companiesResponse.getData() : null);
                accessLoadingBar(View.GONE);
                // Re-reads all bindable values, so the layout picks up the refreshed adapter.
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.ACTIVE_COMPANIES, companiesRequest, CompaniesResponse.class);
    }
}
