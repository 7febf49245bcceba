/*
 * Base activity for the app's screens. It shows short toasts, passes activity results down to the
 * fragment in the home container, and sets the base context. On newer API levels it wraps the base
 * context in the saved language; on older ones it pins the font scale.
 */
package grand.jazz.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import grand.jazz.BaseContextWrapper;
import grand.jazz.R;

public class ParentActivity extends AppCompatActivity {


    public void showMessage(String message) {
        // Prefixing "" makes a null message display as the text "null" instead of throwing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // If no fragment is in the container, the call below throws a NullPointerException,
            // which the catch swallows, so the result is dropped.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
            fragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Only API levels above N_MR1 get the language wrapper; older levels keep the system
        // locale here and only force the font scale.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            super.attachBaseContext(BaseContextWrapper.wrap(newBase, UserPreferenceHelper.getCurrentLanguage(newBase)));
        } else {
            super.attachBaseContext(newBase);
            // The configuration is copied so the base resources' own configuration object is not
            // changed.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            // A font scale of 1 ignores the user's system font-size setting for this activity.
            configuration.fontScale = 1;
            applyOverrideConfiguration(configuration);
        }
    }
}
