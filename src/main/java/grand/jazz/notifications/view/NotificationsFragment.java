/*
 * Shows the notifications screen. onCreateView inflates its data-bound layout, creates a
 * NotificationsViewModel from a NotificationRequest built with 1, and binds the view model to the
 * layout. It then forwards the view model's VISIBLE and GONE signals to BaseFragment's loading
 * bar.
 */
package grand.jazz.notifications.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentNotificationsBinding;
import grand.jazz.notifications.request.NotificationRequest;
import grand.jazz.notifications.viewmodel.NotificationsViewModel;

public class NotificationsFragment extends BaseFragment {


    FragmentNotificationsBinding
            fragmentNotificationsBinding;

    View rootView;
    NotificationsViewModel notificationsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentNotificationsBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        // init must run before the return, because it is binding() that assigns rootView; without
        // it the method would return null.
        init();
        return rootView;
    }

    private void init() {
        // Runs before liveDataListeners, which subscribes to the view model that this step
        // creates.
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentNotificationsBinding.getRoot();
        notificationsViewModel = new NotificationsViewModel(new
                NotificationRequest(1));
        fragmentNotificationsBinding.setNotificationsViewModel(notificationsViewModel);
    }

    private void liveDataListeners() {
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        notificationsViewModel.getClicksMutableLiveData().observe(this, integer -> {
            // The same LiveData can carry other integers; only View.VISIBLE and View.GONE reach
            // accessLoadingBar, and any other value is ignored here.
            if (integer == View.VISIBLE || integer == View.GONE) {
                accessLoadingBar(integer);
            }
        });
    }
}
