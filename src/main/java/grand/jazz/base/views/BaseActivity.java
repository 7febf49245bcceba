package grand.jazz.base.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import grand.jazz.R;
import grand.jazz.base.MovementManager;
import grand.jazz.base.ParentActivity;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.ActivityBaseBinding;

/**
 * Hosts the screen that the intent's "page" extra names by its Codes page code, with the "bundle"
 * extra as the screen's arguments.
 */
public class BaseActivity extends ParentActivity {
    public ActivityBaseBinding activityBaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        if (savedInstanceState == null) {
            Fragment fragment = getFragment(getIntent().getIntExtra("page", 0));
            if (fragment != null) {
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
        Fragment fragment = null;
        // pages: one line each
        if (page == Codes.LOGIN_SCREEN || page == -1) fragment = new grand.jazz.login.view.LoginFragment();
        if (page == Codes.SEND_CODE_SCREEN) fragment = new grand.jazz.sendcode.view.SendCodeFragment();
        if (page == Codes.FORGOT_PASSWORD_SCREEN) fragment = new grand.jazz.forgotpassword.view.ForgotPasswordFragment();
        if (page == Codes.CHANGE_PASSWORD_SCREEN) fragment = new grand.jazz.changepassword.view.ChangePasswordFragment();
        if (page == Codes.REGISTER_SCREEN) fragment = new grand.jazz.register.view.RegisterFragment();
        if (page == Codes.REGISTER_FRAGMENT_1) fragment = new grand.jazz.register.view.Register1Fragment();
        if (page == Codes.CHANGE_LANGUAGE) fragment = new grand.jazz.changelanguage.ChangeLanguageFragment();
        if (page == Codes.COMPANIES_SCREEN) fragment = new grand.jazz.companies.view.CompaniesFragment();
        if (page == Codes.COMPANY_DETAILS_SCREEN) fragment = new grand.jazz.companydetails.view.CompanyDetailsFragment();
        if (page == Codes.ORDER_DETAILS_SCREEN) fragment = new grand.jazz.orderdetails.view.OrderDetailsFragment();
        if (page == Codes.CHAT_MESSAGES_SCREEN) fragment = new grand.jazz.chatmessages.view.ChatMessagesFragment();
        if (page == Codes.SERVICES) fragment = new grand.jazz.services.view.ServicesFragment();
        if (page == Codes.CARS_SCREEN) fragment = new grand.jazz.cars.view.CarsFragment();
        if (page == Codes.SUB_CATEGORIES) fragment = new grand.jazz.services.view.SubServicesFragment();
        if (page == Codes.SUB_SUB_CATEGORIES) fragment = new grand.jazz.services.view.SubSubServicesFragment();
        if (page == Codes.TYPES_FRAGMENT) fragment = new grand.jazz.services.view.TypesFragment();
        if (page == Codes.CREATE_ORDER) fragment = new grand.jazz.createorder.view.CreateOrderFragment();
        if (page == Codes.CREATE_ORDER_WITH_CAR) fragment = new grand.jazz.createorderwithcar.view.CreateOrderWithCarFragment();
        if (page == Codes.SELECT_LOCATION) fragment = new grand.jazz.location.view.SelectLocationFragment();
        if (page == Codes.SHOW_LOCATION_SCREEN) fragment = new grand.jazz.location.view.ShowLocationFragment();
        return fragment;
    }
}
