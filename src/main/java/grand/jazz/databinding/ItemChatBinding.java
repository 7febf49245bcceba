/*
 * Shows one chat message from a ChatMessageItemViewModel in the item_chat layout. The message body
 * goes into a TextView, and edits to it flow back into setBody through textAttrChanged. The avatar
 * image comes from either the message's user or its worker. The first character of the send field
 * picks the side: 'u' selects the user's image and lays the root out right-to-left, and anything
 * else selects the worker's image with left-to-right layout. Setting or changing the view model
 * sets bits in mDirtyFlags, and executeBindings copies, clears and applies them.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.chatmessages.response.ChatMessageItem;
import grand.jazz.chatmessages.response.User;
import grand.jazz.chatmessages.response.Worker;
import grand.jazz.chatmessages.viewmodel.ChatMessageItemViewModel;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

public class ItemChatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivChatImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvBody;
    // variables
    @Nullable
    private ChatMessageItemViewModel mChatItemViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatItemViewModel.chatMessageItem.body
            //         is chatItemViewModel.chatMessageItem.setBody((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBody);
            // localize variables for thread safety
            // chatItemViewModel.chatMessageItem != null
            boolean chatItemViewModelChatMessageItemJavaLangObjectNull = false;
            // chatItemViewModel
            ChatMessageItemViewModel chatItemViewModel = mChatItemViewModel;
            // chatItemViewModel.chatMessageItem
            ChatMessageItem chatItemViewModelChatMessageItem = null;
            // chatItemViewModel != null
            boolean chatItemViewModelJavaLangObjectNull = false;



            // Reads mChatItemViewModel once, so the check and the calls below use the same object.
            chatItemViewModelJavaLangObjectNull = (chatItemViewModel) != (null);
            if (chatItemViewModelJavaLangObjectNull) {


                // The message is fetched on each edit rather than held, so a replaced
                // chatMessageItem receives the new body.
                chatItemViewModelChatMessageItem = chatItemViewModel.getChatMessageItem();

                chatItemViewModelChatMessageItemJavaLangObjectNull = (chatItemViewModelChatMessageItem) != (null);
                if (chatItemViewModelChatMessageItemJavaLangObjectNull) {
                    // Storing the body sets no dirty bit here; the views refresh only if the
                    // message or the view model reports a change.
                    chatItemViewModelChatMessageItem.setBody(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 marks a new or changed view model, 0x2 a changed chatMessageItem and 0x4 a full
     * refresh. The value -1L keeps every bit set until invalidateAll in the constructor sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // No view is looked up by id, so the array holds only the three tagged views: the root at
        // 0, the image at 1 and the body at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivChatImage = (ImageView) bindings[1];
        this.ivChatImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBody = (TextView) bindings[2];
        this.tvBody.setTag(null);

        setRootTag(root);
        // Sets only 0x4, so the first executeBindings pass fills the image, body and direction and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a change not yet applied, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: chatItemViewModel variable id
        if (16 == variableId) {
            setChatItemViewModel((ChatMessageItemViewModel) variable);
        } else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatItemViewModel(@Nullable ChatMessageItemViewModel ChatItemViewModel) {
        // Moves the slot 0 listener from the old view model to this one, so its property changes
        // reach onFieldChange; null only drops the old listener.
        updateRegistration(0, ChatItemViewModel);
        this.mChatItemViewModel = ChatItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 16 changed; the views change
        // later, when the requested rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ChatMessageItemViewModel getChatItemViewModel() {
        return mChatItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; other slots return false and cause no
                // rebind.
                return onChangeChatItemViewModel((ChatMessageItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for every property and sets 0x1, while 21 stands for chatMessageItem and
     * sets 0x2. Both return true to request a rebind; other ids are ignored.
     */
    private boolean onChangeChatItemViewModel(ChatMessageItemViewModel ChatItemViewModel, int fieldId) {
        // 0: any property changed, 21: chatMessageItem changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageItemViewModel chatItemViewModel = mChatItemViewModel;
        String chatMessageItemSend = null;
        ChatMessageItem chatMessageItem = null;
        boolean sentByUser = false;
        String chatMessageItemBody = null;
        User chatMessageItemUser = null;
        Worker chatMessageItemWorker = null;
        char sendFirstChar = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (chatItemViewModel != null) {
                // read chatItemViewModel.chatMessageItem
                chatMessageItem = chatItemViewModel.getChatMessageItem();
            }
            if (chatMessageItem != null) {
                // read chatItemViewModel.chatMessageItem.send
                chatMessageItemSend = chatMessageItem.getSend();
                // read chatItemViewModel.chatMessageItem.body
                chatMessageItemBody = chatMessageItem.getBody();
            }

            // A null send, or a null message, leaves sendFirstChar at 0, so the message counts as
            // not sent by the user. A non-null send must hold at least one character for
            // charAt(0).
            if (chatMessageItemSend != null) {
                // read chatItemViewModel.chatMessageItem.send.charAt(0)
                sendFirstChar = chatMessageItemSend.charAt(0);
            }

            // a message whose sender starts with 'u' was sent by the user
            sentByUser = sendFirstChar == 'u';

            // Bits 0x8 to 0x40 live only in this local copy and are never stored in mDirtyFlags;
            // they record which branch's data must be read. The sent-by-user case adds 0x10 and
            // 0x40, and the other case adds 0x8 and 0x20.
            if ((dirtyFlags & 0x7L) != 0) {
                if (sentByUser) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Only 0x20 and 0x40 are tested, so only one of worker or user is read per pass. Example:
        // send begins with 'u', sentByUser is true and 0x50 is added, so getUser is read while
        // chatMessageItemWorker stays null.
        if ((dirtyFlags & 0x20L) != 0) {

            if (chatMessageItem != null) {
                // read chatItemViewModel.chatMessageItem.worker
                chatMessageItemWorker = chatMessageItem.getWorker();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (chatMessageItem != null) {
                // read chatItemViewModel.chatMessageItem.user
                chatMessageItemUser = chatMessageItem.getUser();
            }
        }

        String imgUrl = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The user's image is used when sentByUser is true, and the worker's otherwise; a
            // missing user or worker gives a null URL, which is still passed to setImageUrl.
            imgUrl = sentByUser ? (chatMessageItemUser == null ? null : chatMessageItemUser.getImage()) : (chatMessageItemWorker == null ? null : chatMessageItemWorker.getImage());
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ServiceItemViewModel.setImageUrl(this.ivChatImage, imgUrl);
            // A null message leaves the body null, and that null is still written to the view.
            TextViewBindingAdapter.setText(this.tvBody, chatMessageItemBody);
            // layout direction needs API 17
            if (getBuildSdkInt() >= 17) {
                // The values 1 and 0 are View.LAYOUT_DIRECTION_RTL and View.LAYOUT_DIRECTION_LTR,
                // so the row's children are mirrored for messages sent by the user.
                this.rootLayout.setLayoutDirection(sentByUser ? 1 : 0);
            }
        }
        // The watcher is attached only on a full refresh. On the first pass the body's setText
        // above runs before it, so the initial text is not written back through setBody.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvBody, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);
        }
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_chat and creates this binding with the given component.
        return android.databinding.DataBindingUtil.<ItemChatBinding>inflate(inflater, R.layout.item_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_chat_0 is accepted; any other view throws a
        // RuntimeException naming its actual tag.
        if (!"layout/item_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chatItemViewModel
        flag 1 (0x2L): chatMessageItem
        flag 2 (0x4L): null
    flag mapping end*/
}
