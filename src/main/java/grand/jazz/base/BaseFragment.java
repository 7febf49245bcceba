package grand.jazz.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import grand.jazz.MainActivity;
import grand.jazz.base.views.BaseActivity;

/**
 * Base of every screen: keeps its context, and shows the host's loading bar and messages.
 */
public class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * visibility is View.VISIBLE or View.GONE, applied to the loading bar of the hosting activity.
     */
    public void accessLoadingBar(int visibility) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigationDrawerView.layoutNavigationDrawerBinding.pbBaseLoadingBar.setVisibility(visibility);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).activityBaseBinding.pbBaseLoadingBar.setVisibility(visibility);
        }
    }

    public void showMessage(String message) {
        if (getActivity() instanceof ParentActivity) {
            ((ParentActivity) getActivity()).showMessage(message);
        }
    }
}
