/*
 * Fetches the terms and conditions with a GET request as soon as it is constructed and exposes the
 * parsed TermsItem to data binding. The loading bar is shown before the request. On success the
 * item is stored, notifyChange prompts bound views to re-read getTermsItem, and the bar is hidden.
 */
package grand.jazz.termsandconditions.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.termsandconditions.response.TermsItem;
import grand.jazz.termsandconditions.response.TermsResponse;

public class TermsViewModel extends BaseViewModel
{
    public TermsViewModel()
    {
        getTerms();
    }

    TermsItem termsItem;
    private void getTerms()
    {
        accessLoadingBar(View.VISIBLE);
        ConnectionListener connectionListener = new ConnectionListener()
        {
            @Override
            public void onRequestSuccess(Object response)
            {
                TermsResponse termsResponse = (TermsResponse) response;
                termsItem = termsResponse.getData();

                notifyChange();
                accessLoadingBar(View.GONE);
            }
        };
        Object dummyRequest = new Object();
        new ConnectionHelper(connectionListener).requestJsonObject(Request.Method.GET, URLS.TERMS_AND_CONDITIONS, dummyRequest, TermsResponse.class);
    }

    @Bindable
    public TermsItem getTermsItem()
    {
        // Returns null until the request succeeds, so bindings must handle an empty value at
        // first.
        return termsItem;
    }
}
