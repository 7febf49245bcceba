/*
 * Wraps one ChatMessageItem for the item_chat layout binding. The adapter observes the live data
 * exposed here to re-bind the row. The static "imageUrl" binding adapter lets layout attributes
 * load images through ConnectionHelper.
 */
package grand.jazz.chatmessages.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.ImageView;

import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.chatmessages.response.ChatMessageItem;

public class ChatMessageItemViewModel extends BaseObservable {
    private ChatMessageItem chatMessageItem;
    private MutableLiveData<Void> itemsOperationsLiveListener;
    private int position;

    public ChatMessageItemViewModel(ChatMessageItem chatMessageItem, int position) {
        this.chatMessageItem = chatMessageItem;
        itemsOperationsLiveListener = new MutableLiveData<>();
        this.position = position;
    }

    public MutableLiveData<Void> getItemsOperationsLiveListener() {
        return itemsOperationsLiveListener;
    }


    @Bindable
    public ChatMessageItem getChatMessageItem() {
        return chatMessageItem;
    }

    /**
     * Any view with an imageUrl attribute lands here. The URL is logged, then loading is passed to
     * ConnectionHelper.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        Log.e("imagePath", "imagePath " + imageUrl);
        ConnectionHelper.loadImage(imageView, imageUrl);
    }
}
