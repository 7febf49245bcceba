/*
 * Loads the about-us content as soon as the view model is created and exposes it to the layout. It
 * shows the loading bar, sends a GET to URLS.ABOUT_US and, on success, stores the parsed item,
 * refreshes the bindings and hides the bar.
 */
package grand.jazz.aboutus.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.aboutus.response.AboutUsItem;
import grand.jazz.aboutus.response.AboutUsResponse;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;

public class AboutUsViewModel extends BaseViewModel {
    private AboutUsItem aboutUsItem;

    public AboutUsViewModel() {
        getAboutUs();
    }

    private void getAboutUs() {
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                aboutUsItem = ((AboutUsResponse) response).getData();
                // Refreshes all bound properties, so getAboutUsItem is read again; until the reply
                // arrives it returns null.
                notifyChange();
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.GET, URLS.ABOUT_US, new Object(), AboutUsResponse.class);

    }

    @Bindable
    public AboutUsItem getAboutUsItem() {
        return aboutUsItem;
    }
}
