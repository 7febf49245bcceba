package grand.jazz.base;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;

/**
 * Base of every screen's view model: posts Codes values, and 0/8 for the loading bar, to its
 * fragment, and keeps the last message the server returned.
 */
public class BaseViewModel extends BaseObservable {
    private MutableLiveData<Integer> clicksMutableLiveData;
    private String returnedMessage;

    public MutableLiveData<Integer> getClicksMutableLiveData() {
        return clicksMutableLiveData == null ? clicksMutableLiveData = new MutableLiveData<>() : clicksMutableLiveData;
    }

    /**
     * visibility is View.VISIBLE (0) or View.GONE (8); the fragment passes it to the loading bar.
     */
    public void accessLoadingBar(int visibility) {
        getClicksMutableLiveData().setValue(visibility);
    }

    public String getReturnedMessage() {
        return returnedMessage;
    }

    public void setReturnedMessage(String returnedMessage) {
        this.returnedMessage = returnedMessage;
    }
}
