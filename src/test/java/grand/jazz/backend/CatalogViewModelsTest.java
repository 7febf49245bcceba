/*
 * Builds the catalog view models directly, without screens, and waits on their LiveData for the
 * backend's answers. These cover the about and terms texts, the services of category 3, the cars
 * under 31, the fourth level under 211, and empty lists for an unknown id. It then swaps the three
 * catalog endpoints for handlers that throw and checks that each model ends with View.GONE. The
 * normal handlers are restored in finally so the backend serves them again.
 */
package grand.jazz.backend;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import grand.jazz.aboutus.viewmodel.AboutUsViewModel;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.cars.request.CarsRequest;
import grand.jazz.cars.viewmodel.CarsViewModel;
import grand.jazz.services.request.ServiceRequest;
import grand.jazz.services.viewmodel.ServicesViewModel;
import grand.jazz.termsandconditions.viewmodel.TermsViewModel;

import static grand.jazz.TestSupport.awaitUntil;
import static grand.jazz.TestSupport.startBackend;
import static grand.jazz.TestSupport.store;
import static grand.jazz.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The catalog's view models load what the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class CatalogViewModelsTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void aboutAndTermsLoadTheStandInsTexts() {
        AboutUsViewModel about = new AboutUsViewModel();
        TermsViewModel terms = new TermsViewModel();
        // The constructors send the requests, and each item stays null until its answer arrives.
        awaitUntil(() -> about.getAboutUsItem() != null && terms.getTermsItem() != null);
        assertEquals(store().about, about.getAboutUsItem().getName());
        assertEquals(store().terms, terms.getTermsItem().getName());
        // Once terms are loaded, the click LiveData is left holding View.GONE.
        assertEquals(Integer.valueOf(View.GONE), terms.getClicksMutableLiveData().getValue());
    }

    @Test
    public void servicesOfACategoryThenItsCarsAndFourthLevel() {
        ServicesViewModel services = new ServicesViewModel(new ServiceRequest(3));
        // DATA_RECIVED in the click LiveData marks that the adapter has been filled.
        awaitUntil(() -> Integer.valueOf(Codes.DATA_RECIVED).equals(services.getClicksMutableLiveData().getValue()));
        assertEquals(2, services.getServicesAdapter().getItemCount());
        // texts reads the strings the rows show. containsAll ignores order, and the printed list
        // becomes the failure message.
        List<String> servicesShown = texts(services.getServicesAdapter());
        assertTrue(servicesShown.toString(), servicesShown.containsAll(Arrays.asList("Car wash", "Oil change")));

        CarsViewModel cars = new CarsViewModel(new CarsRequest(31));
        awaitUntil(() -> Integer.valueOf(Codes.DATA_RECIVED).equals(cars.getClicksMutableLiveData().getValue()));
        assertEquals(2, cars.getCarsAdapter().getItemCount());
        List<String> carsShown = texts(cars.getCarsAdapter());
        assertTrue(carsShown.toString(), carsShown.containsAll(Arrays.asList("Sedan", "SUV")));

        // The second constructor asks the fourth level below a sub-service.
        CarsViewModel fourth = new CarsViewModel(new CarsRequest(211), true);
        awaitUntil(() -> Integer.valueOf(Codes.DATA_RECIVED).equals(fourth.getClicksMutableLiveData().getValue()));
        assertEquals(2, fourth.getCarsAdapter().getItemCount());
        List<String> fourthShown = texts(fourth.getCarsAdapter());
        assertTrue(fourthShown.toString(), fourthShown.containsAll(Arrays.asList("Leak repair", "New installation")));

        // An unknown category answers with no list: nothing is shown.
        ServicesViewModel unknown = new ServicesViewModel(new ServiceRequest(999));
        CarsViewModel unknownCars = new CarsViewModel(new CarsRequest(999));
        awaitUntil(() -> Integer.valueOf(Codes.DATA_RECIVED).equals(unknown.getClicksMutableLiveData().getValue())
                && Integer.valueOf(Codes.DATA_RECIVED).equals(unknownCars.getClicksMutableLiveData().getValue()));
        // The sum is zero only when both adapters are empty.
        assertEquals(0, unknown.getServicesAdapter().getItemCount() + unknownCars.getCarsAdapter().getItemCount());

        // A server error hides the loading bar of each request.
        String[] paths = {"user/sub_category", "user/third_category", "user/fourth_category"};
        // Each path gets a handler that throws, so every request gets an error answer.
        for (String path : paths) Backend.get().api(path, body -> { throw new IllegalStateException("server error"); });
        try {
            List<BaseViewModel> failing = Arrays.asList(new ServicesViewModel(new ServiceRequest(3)),
                    new CarsViewModel(new CarsRequest(31)), new CarsViewModel(new CarsRequest(211), true));
            // Each failing model must end with View.GONE in its click LiveData.
            for (BaseViewModel model : failing) awaitUntil(() -> Integer.valueOf(View.GONE).equals(model.getClicksMutableLiveData().getValue()));
        } finally {
            // Registers the catalog handlers again even if one of the waits failed.
            CatalogApi.register(Backend.get());
        }
    }
}
