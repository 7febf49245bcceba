/*
 * Checks, as a guest, that the drawer's rows 8 and 9 open AboutUsFragment and TermsFragment, set
 * the drawer title and fill the details text with the about and terms texts held in the backend's
 * store. Each test starts the backend, builds MainActivity, clicks the row through openDrawerItem,
 * then waits for the loaded text before comparing it.
 */
package grand.jazz.aboutus;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.aboutus.view.AboutUsFragment;
import grand.jazz.databinding.FragmentAboutUsBinding;
import grand.jazz.databinding.FragmentTermsBinding;
import grand.jazz.termsandconditions.view.TermsFragment;

import static grand.jazz.TestSupport.awaitUntil;
import static grand.jazz.TestSupport.startBackend;
import static grand.jazz.TestSupport.store;
import static org.junit.Assert.assertEquals;

/** About us and terms from the drawer, as a guest. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsAndTermsTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        startBackend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aboutUsShowsTheStandInsText() {
        FragmentAboutUsBinding binding = DataBindingUtil.getBinding(openDrawerItem(8, AboutUsFragment.class).getView());
        // The text arrives from the backend after the screen is shown, so comparing before it is
        // non-empty would read the still-empty view.
        awaitUntil(() -> binding.tvAboutUsDetails.getText().length() > 0);
        assertEquals(store().about, binding.tvAboutUsDetails.getText().toString());
    }

    @Test
    public void termsShowTheStandInsText() {
        FragmentTermsBinding binding = DataBindingUtil.getBinding(openDrawerItem(9, TermsFragment.class).getView());
        // The terms binding exposes its text under the same field name as the about-us one, so
        // both tests read the same field.
        awaitUntil(() -> binding.tvAboutUsDetails.getText().length() > 0);
        assertEquals(store().terms, binding.tvAboutUsDetails.getText().toString());
    }

    /** Clicks the drawer row of the item with that id (ids start at 1), checks the title, returns the screen. */
    private Fragment openDrawerItem(int id, Class<? extends Fragment> screen) {
        RecyclerView menu = activity.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList;
        // Row id maps to adapter position id - 1, so id 8 is position 7. Scrolling first matters
        // because a RecyclerView only has holders for laid-out rows, and the lookup would
        // otherwise stay null.
        menu.scrollToPosition(id - 1);
        awaitUntil(() -> menu.findViewHolderForAdapterPosition(id - 1) != null);
        menu.findViewHolderForAdapterPosition(id - 1).itemView.performClick();
        // Waits until the container holds the wanted fragment type and its view exists, because
        // getView is null before the view is created and getBinding needs it.
        awaitUntil(() -> screen.isInstance(shown()) && shown().getView() != null);
        // The titles array is zero-based like the adapter, so the same id - 1 offset picks this
        // row's title.
        String title = activity.getResources().getStringArray(R.array.nav_menu_titles)[id - 1];
        assertEquals(title, activity.navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.getText().toString());
        return shown();
    }

    private Fragment shown() {
        // Drawer screens are placed in the home container, so the fragment found there is the one
        // on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
