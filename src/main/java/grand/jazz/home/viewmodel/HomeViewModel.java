/*
 * Fetches the home categories with one GET to URLS.HOME as soon as the view model is built, and
 * puts them into a CategoriesAdapter that is created on first use. The loading bar is shown before
 * the request and hidden on both success and error. An error posts no code, so the view only sees
 * the bar disappear.
 */
package grand.jazz.home.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.home.response.HomeResponse;
import grand.jazz.home.view.CategoriesAdapter;

/**
 * Loads the categories on construction and posts DATA_RECIVED once the adapter holds them.
 */
public class HomeViewModel extends BaseViewModel {

    private CategoriesAdapter categoriesAdapter;

    public HomeViewModel() {
        getCategories();
    }

    @Bindable
    public CategoriesAdapter getCategoriesAdapter() {
        // Created lazily so the success callback and the binding always share one adapter
        // instance, whichever asks first.
        if (categoriesAdapter == null)
            categoriesAdapter = new CategoriesAdapter();
        return categoriesAdapter;
    }

    private void getCategories() {
        accessLoadingBar(View.VISIBLE);
        // The GET carries an empty new Object() as body, and the answer is parsed into
        // HomeResponse, which onRequestSuccess casts back.
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                HomeResponse homeResponse = (HomeResponse) response;
                getCategoriesAdapter().updateData(homeResponse.getData());
                accessLoadingBar(View.GONE);
                getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
            }

            @Override
            public void onRequestError(Object error) {
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.GET, URLS.HOME, new Object(), HomeResponse.class);
    }
}
