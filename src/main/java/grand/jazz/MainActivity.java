/*
 * Hosts the main screen. It applies the saved language, inflates the layout, asks for location,
 * storage and camera permissions, adds a navigation drawer view and shows either the orders screen
 * or the home screen as the first fragment. The public isOrder flag, when true, makes onResume
 * reset the fragment stack to the orders screen. At the root, back presses open a two-second
 * window in which a second press exits, and they first return to home when another screen is
 * showing. The static isLogin method checks that a user is signed in before an action.
 */
package grand.jazz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import grand.jazz.base.MovementManager;
import grand.jazz.base.ParentActivity;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.SplashScreen;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.ActivityMainBinding;
import grand.jazz.home.view.HomeFragment;
import grand.jazz.menu.NavigationDrawerView;
import grand.jazz.ordersmain.MainOrdersFragment;

public class MainActivity extends ParentActivity {
    public ActivityMainBinding activityMainBinding;
    public NavigationDrawerView navigationDrawerView;
    public boolean isOrder = false;
    boolean doubleBackToExitPressedOnce = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is inflated, so any locale it sets is already in place when
        // the layout's resources are read.
        SplashScreen.changeLanguage(this, UserPreferenceHelper.getCurrentLanguage(this));
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The answers come back with request code 1001.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.
                        ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE
                , android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}
                , 1001);

        navigationDrawerView = new NavigationDrawerView(this);
        activityMainBinding.llBaseContainer.addView(navigationDrawerView);

        // The "page" extra picks the first screen, and addFragment sends any value other than
        // Codes.ORDERS_SCREEN to home.
        if (getIntent().hasExtra("page")) {
            addFragment(getIntent().getIntExtra("page", 0));
        } else {
            MovementManager.addFragment(this, new HomeFragment(), "HomeFragment");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isOrder is not cleared here, so each resume while it is true clears the back stack and
        // re-adds the orders screen under the tag "HomeFragment" with the home title.
        if (isOrder) {
            MovementManager.popAllFragments(this);
            navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.setText(ResourcesManager.getString(R.string.label_home));
            MovementManager.addFragment(this, new MainOrdersFragment(), "HomeFragment");

        }
    }

    @Override
    public void onBackPressed() {
        // The flag starts true and is false only during the two seconds after a back press at the
        // root, so a second press in that window finishes the activity.
        if (!doubleBackToExitPressedOnce) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            doubleBackToExitPressedOnce = false;
            Toast.makeText(this, getResources().getString(R.string.msg_double_click_to_close), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> {
                doubleBackToExitPressedOnce = true;
            }, 2000);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
            if (!(fragment instanceof HomeFragment)) {
                MovementManager.popAllFragments(this);
                MovementManager.addFragment(this, new HomeFragment(), "HomeFragment");
                navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.setText(ResourcesManager.getString(R.string.label_home));
                isOrder = false;
            }
        } else {

            // Deeper in the stack, back pops the top entry as usual.
            super.onBackPressed();
        }
    }

    private void addFragment(int page) {
        if (page == Codes.ORDERS_SCREEN) {
            navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.setText(ResourcesManager.getString(R.string.label_orders));
            MovementManager.addFragment(this, new MainOrdersFragment(), "MainOrdersFragment");
        } else {
            MovementManager.addFragment(this, new HomeFragment(), "HomeFragment");
        }
    }

    public NavigationDrawerView getNavigationDrawerView() {
        return navigationDrawerView;
    }

    /**
     * Returns false right away, without waiting for the dialog, when no user is signed in; the
     * dialog's confirm button calls MovementManager.startActivity with -1.
     */
    public static boolean isLogin(Context context) {
        if (!UserPreferenceHelper.isLogined(context)) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(context.getResources().getString(R.string.label_login)).setContentText(context.getResources().getString(R.string.label_should_login)).setConfirmText(context.getResources().getString(R.string.label_login)).setConfirmClickListener(sweetAlertDialog1 -> {
                MovementManager.startActivity(context, -1);
            }).show();
            return false;

        }
        return true;
    }
}
