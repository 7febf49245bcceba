/*
 * Launch activity that applies the saved language and binds the splash layout. It fetches a
 * Firebase instance token and then waits for its view model to emit a page code. On the first
 * launch ever, that code opens the language screen. Otherwise it chooses the next activity by the
 * page code and finishes the splash.
 */
package grand.jazz.base;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import grand.jazz.R;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.SplashScreenViewModel;
import grand.jazz.databinding.ActivitySplashScreenBinding;
import grand.jazz.menu.MenuViewModel;

import java.util.Locale;

public class SplashScreen extends ParentActivity
{

	SplashScreenViewModel splashScreenViewModel;
	ActivitySplashScreenBinding activitySplashScreenBinding;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// This inflates the layout and sets it as the content, returning the generated binding for
		// the view model.
		activitySplashScreenBinding= DataBindingUtil.setContentView(this,R.layout.activity_splash_screen);
		// The stored language is re-applied to this activity's resources at start-up; if none is
		// saved, the default is "en".
		changeLanguage(this, UserPreferenceHelper.getCurrentLanguage(this));
		MenuViewModel.changeLanguage(this, UserPreferenceHelper.getCurrentLanguage(this));

		splashScreenViewModel=new SplashScreenViewModel();
		activitySplashScreenBinding.setSplashScreenViewModel(splashScreenViewModel);
		liveDataListeners();


        // The token is fetched asynchronously, and the success listener is scoped to this
        // activity, so the token is saved only if the fetch succeeds while the activity is alive.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> UserPreferenceHelper.saveGoogleToken(SplashScreen.this,instanceIdResult.getToken()));


    }
    /**
     * Sets the JVM default locale, updates the given context's resource configuration to that
     * language, and saves the language code.
     */
    public static void changeLanguage(Context activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        UserPreferenceHelper.setLanguage(activity,languageCode);

        locale = new Locale(languageCode);
        Locale.setDefault(locale);
        config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        UserPreferenceHelper.setLanguage(activity,languageCode);

    }



    private void liveDataListeners()
    {
       // The observer is tied to this activity's lifecycle, so emitted codes are handled only
       // while it is active.
       splashScreenViewModel.getClicksMutableLiveData().observe(this, page -> {
            // isFirstTime also marks the flag as used, so only the first emission ever goes to the
            // language screen, and the splash stays open under it.
            if (UserPreferenceHelper.isFirstTime(this)) {
                MovementManager.startActivity(this,Codes.CHANGE_LANGUAGE);
                return;
            }
            else if(page == Codes.LOGIN_SCREEN || page == Codes.SEND_CODE_SCREEN){
                finish();
                MovementManager.startActivity(this,page);
            }
            else if(page == Codes.HOME_SCREEN){
                finish();
                MovementManager.startMainActivity(this, page);
            }
            else {
                // For any other code, the saved user data is wiped before MainActivity opens with
                // that code.
                UserPreferenceHelper.clearUserDetails(this);
                finish();
                MovementManager.startMainActivity(this, page);
            }
            });
    }

}
