/*
 * Each instance of this activity hosts one screen. onCreate sets the base layout, turns the
 * intent's page code into a new fragment and adds that fragment with the bundle as its arguments.
 * The binding is public so that fragments can reach the shared loading bar through
 * BaseFragment.accessLoadingBar. When the activity is re-created, the fragment manager restores
 * the screen that was shown, so onCreate adds nothing.
 */
package grand.jazz.base.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import grand.jazz.R;
import grand.jazz.base.MovementManager;
import grand.jazz.base.ParentActivity;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.cars.view.CarsFragment;
import grand.jazz.changelanguage.ChangeLanguageFragment;
import grand.jazz.changepassword.view.ChangePasswordFragment;
import grand.jazz.chatmessages.view.ChatMessagesFragment;
import grand.jazz.companies.view.CompaniesFragment;
import grand.jazz.companydetails.view.CompanyDetailsFragment;
import grand.jazz.createorder.view.CreateOrderFragment;
import grand.jazz.createorderwithcar.view.CreateOrderWithCarFragment;
import grand.jazz.databinding.ActivityBaseBinding;
import grand.jazz.forgotpassword.view.ForgotPasswordFragment;
import grand.jazz.location.view.SelectLocationFragment;
import grand.jazz.location.view.ShowLocationFragment;
import grand.jazz.login.view.LoginFragment;
import grand.jazz.orderdetails.view.OrderDetailsFragment;
import grand.jazz.register.view.Register1Fragment;
import grand.jazz.register.view.RegisterFragment;
import grand.jazz.sendcode.view.SendCodeFragment;
import grand.jazz.services.view.ServicesFragment;
import grand.jazz.services.view.SubServicesFragment;
import grand.jazz.services.view.SubSubServicesFragment;
import grand.jazz.services.view.TypesFragment;

/**
 * Hosts the screen that the intent's "page" extra names by its Codes page code, with the "bundle"
 * extra as the screen's arguments.
 */
public class BaseActivity extends ParentActivity {
    /**
     * Set in onCreate, so it is null before then; BaseFragment reads its pbBaseLoadingBar from
     * here.
     */
    public ActivityBaseBinding activityBaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // After a configuration change or a process restore, the fragment manager re-adds the
        // previous screen itself, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing "page" extra reads as 0, and getFragment handles it like any other code.
            Fragment fragment = getFragment(getIntent().getIntExtra("page", 0));
            // A code this activity does not host leaves only the base layout on screen.
            if (fragment != null) {
                // getBundleExtra gives null when the caller sent no bundle, and the fragment then
                // has no arguments.
                fragment.setArguments(getIntent().getBundleExtra("bundle"));
                MovementManager.addFragment(this, fragment, "");
            }
        }
    }

    /**
     * The screen of a page code, or null for a code this activity does not host. Codes are not
     * constants, so they are compared one by one.
     */
    private Fragment getFragment(int page) {
        // Every test is a separate if rather than else-if, so each runs and the last match
        // decides. For example, with page equal to Codes.CARS_SCREEN, only that test matches and a
        // CarsFragment is returned.
        Fragment fragment = null;
        // -1 opens the login screen too, the same as LOGIN_SCREEN.
        if (page == Codes.LOGIN_SCREEN || page == -1) fragment = new LoginFragment();
        if (page == Codes.SEND_CODE_SCREEN) fragment = new SendCodeFragment();
        if (page == Codes.FORGOT_PASSWORD_SCREEN) fragment = new ForgotPasswordFragment();
        if (page == Codes.CHANGE_PASSWORD_SCREEN) fragment = new ChangePasswordFragment();
        if (page == Codes.REGISTER_SCREEN) fragment = new RegisterFragment();
        if (page == Codes.REGISTER_FRAGMENT_1) fragment = new Register1Fragment();
        if (page == Codes.CHANGE_LANGUAGE) fragment = new ChangeLanguageFragment();
        if (page == Codes.COMPANIES_SCREEN) fragment = new CompaniesFragment();
        if (page == Codes.COMPANY_DETAILS_SCREEN) fragment = new CompanyDetailsFragment();
        if (page == Codes.ORDER_DETAILS_SCREEN) fragment = new OrderDetailsFragment();
        if (page == Codes.CHAT_MESSAGES_SCREEN) fragment = new ChatMessagesFragment();
        if (page == Codes.SERVICES) fragment = new ServicesFragment();
        if (page == Codes.CARS_SCREEN) fragment = new CarsFragment();
        if (page == Codes.SUB_CATEGORIES) fragment = new SubServicesFragment();
        if (page == Codes.SUB_SUB_CATEGORIES) fragment = new SubSubServicesFragment();
        if (page == Codes.TYPES_FRAGMENT) fragment = new TypesFragment();
        if (page == Codes.CREATE_ORDER) fragment = new CreateOrderFragment();
        if (page == Codes.CREATE_ORDER_WITH_CAR) fragment = new CreateOrderWithCarFragment();
        if (page == Codes.SELECT_LOCATION) fragment = new SelectLocationFragment();
        if (page == Codes.SHOW_LOCATION_SCREEN) fragment = new ShowLocationFragment();
        return fragment;
    }
}
