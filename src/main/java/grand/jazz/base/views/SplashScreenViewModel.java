package grand.jazz.base.views;

import android.os.Handler;
import android.view.View;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.MyApplication;

/**
 * Posts the page that SplashScreen opens: after the splash time, home for a logged-in user and
 * the guest home (SKIP_CLICK) for anyone else; a guest may pick login, code activation or skip
 * before that.
 */
public class SplashScreenViewModel extends BaseViewModel {
    private static final long SPLASH_TIME = 3000;
    private final Handler handler = new Handler();
    private final Runnable openNextPage = () -> openPage(isLogined() ? Codes.HOME_SCREEN : Codes.SKIP_CLICK);

    public SplashScreenViewModel() {
        handler.postDelayed(openNextPage, SPLASH_TIME);
    }

    private boolean isLogined() {
        return UserPreferenceHelper.isLogined(MyApplication.getInstance());
    }

    /**
     * The guest's choices are hidden for a logged-in user.
     */
    public int getControlsVisibility() {
        return isLogined() ? View.GONE : View.VISIBLE;
    }

    public void loginClick() {
        openPage(Codes.LOGIN_SCREEN);
    }

    public void activateClick() {
        openPage(Codes.SEND_CODE_SCREEN);
    }

    public void skipClick() {
        openPage(Codes.SKIP_CLICK);
    }

    private void openPage(int page) {
        handler.removeCallbacks(openNextPage);
        getClicksMutableLiveData().setValue(page);
    }
}
