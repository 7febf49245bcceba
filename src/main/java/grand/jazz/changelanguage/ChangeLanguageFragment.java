/*
 * Lets the user pick a language with two radio buttons, one of them pre-checked from the stored
 * language. The button posts Codes.CHANGE_LANGUAGE through the view model's live data. The
 * observer then stores the choice through MenuViewModel.changeLanguage and starts SplashScreen in
 * a new, cleared task.
 */
package grand.jazz.changelanguage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.SplashScreen;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentChangeLanguageBinding;
import grand.jazz.menu.MenuViewModel;

/**
 * English or Arabic. The choice is stored and the app starts again from SplashScreen, so every
 * screen is rebuilt in that language.
 */
public class ChangeLanguageFragment extends BaseFragment {

    FragmentChangeLanguageBinding fragmentChangeLanguageBinding;
    ChangeLanguageViewModel changeLanguageViewModel;
    View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentChangeLanguageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_language, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentChangeLanguageBinding.getRoot();
        changeLanguageViewModel = new ChangeLanguageViewModel();
        fragmentChangeLanguageBinding.setChangeLanguageViewModel(changeLanguageViewModel);
        // Any stored value other than "ar" pre-checks English.
        if (UserPreferenceHelper.getCurrentLanguage(context).equals("ar"))
            fragmentChangeLanguageBinding.rbChangeLanguageArabic.setChecked(true);
        else
            fragmentChangeLanguageBinding.rbChangeLanguageEnglish.setChecked(true);
        // The click goes through live data rather than straight to the handler, so it is handled
        // only while the fragment's lifecycle is active.
        fragmentChangeLanguageBinding.btnChangeLanguage.setOnClickListener(view ->
                changeLanguageViewModel.getClicksMutableLiveData().setValue(Codes.CHANGE_LANGUAGE));
    }

    private void liveDataListeners() {
        changeLanguageViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            if (clickedOn == Codes.CHANGE_LANGUAGE) {
                // A checked Arabic button gives "ar"; otherwise English is assumed and the value
                // is "en".
                String language = fragmentChangeLanguageBinding.rbChangeLanguageArabic.isChecked() ? "ar" : "en";
                MenuViewModel.changeLanguage(context, language);
                Intent intent = new Intent(context, SplashScreen.class);
                // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so no
                // screen stays in the old language.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
