/*
 * Links fragment_chat_messages to an observed ChatMessagesViewModel. A pass hands the messages
 * adapter to ChatMessagesViewModel.getOrdersBinding for the list and writes message into the draft
 * field. The first full pass also attaches the send click listener and a text watcher, and that
 * watcher copies typed text back into setMessage. Three dirty bits decide which of these steps a
 * pass runs, and a tap on send calls sendMessage on the current view model. The static factories
 * inflate through DataBindingUtil or check the root's layout tag in bind.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import grand.jazz.R;
import grand.jazz.chatmessages.view.ChatMessagesAdapter;
import grand.jazz.chatmessages.viewmodel.ChatMessagesViewModel;

/**
 * Binds fragment_chat_messages to a ChatMessagesViewModel: the messages list through the
 * "app:adapter" adapter, the draft field two-way onto message, and the send button calling
 * sendMessage.
 */
public class FragmentChatMessagesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all four views are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final Button btnSendMessage;
    @Nullable
    private ChatMessagesViewModel mChatMessageViewModel;
    /**
     * Its source id, 1, is what _internalCallbackOnClick receives.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Copies the draft field's text into the view model's message. Dropped when there is no view
     * model.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the field at the moment of the change, and setMessage gets it
            // even when it is empty.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ChatMessagesViewModel chatMessageViewModel = mChatMessageViewModel;
            if (chatMessageViewModel != null) {
                chatMessageViewModel.setMessage(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 means its
     * chatMessagesAdapter (field 23) changed, and 0x4 means a full refresh that also attaches the
     * listeners.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatMessagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the view model, registered as local field 0.
        super(bindingComponent, root, 1);
        // 4 views, all found by tag: 0 root, 1 list, 2 draft field, 3 send button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.btnSendMessage = (Button) bindings[3];
        this.btnSendMessage.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the click listener exists, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still rebinds everything, because the adapter check uses 0x7 and the
            // message check uses 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flags start at -1, until a pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for chatMessageViewModel's id and false for any other.
        boolean variableSet = true;
        // variable id of chatMessageViewModel
        if (22 == variableId) {
            // A value of another type under this id fails the cast.
            setChatMessageViewModel((ChatMessagesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatMessageViewModel(@Nullable ChatMessagesViewModel ChatMessageViewModel) {
        // Swaps observation from the old view model to the new one under local id 0, and null just
        // unregisters.
        updateRegistration(0, ChatMessageViewModel);
        this.mChatMessageViewModel = ChatMessageViewModel;
        synchronized (this) {
            // 0x1 makes the next pass reread both the adapter and the message, but not reattach
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable changed.
        notifyPropertyChanged(22);
        // Schedules a pass rather than running one now.
        super.requestRebind();
    }

    @Nullable
    public ChatMessagesViewModel getChatMessageViewModel() {
        return mChatMessageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed, and any other id causes no pass.
            case 0:
                return onChangeChatMessageViewModel((ChatMessagesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatMessageViewModel(ChatMessagesViewModel ChatMessageViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 23: chatMessagesAdapter changed
        else if (fieldId == 23) {
            synchronized (this) {
                // An adapter change sets 0x2 only, so the next pass rebinds the list without
                // rewriting the draft.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids, including one for message, cause no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay null when there is no view model, so the list gets a null adapter and
        // the field gets null text.
        ChatMessagesAdapter chatMessageViewModelChatMessagesAdapter = null;
        String chatMessageViewModelMessage = null;
        ChatMessagesViewModel chatMessageViewModel = mChatMessageViewModel;

        // With flags 0x2, 0x2 & 0x7 is nonzero and the adapter is reread, but 0x2 & 0x5 is 0, so
        // the user's draft is left as typed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (chatMessageViewModel != null) {
                // read chatMessageViewModel.chatMessagesAdapter
                chatMessageViewModelChatMessagesAdapter = chatMessageViewModel.getChatMessagesAdapter();
            }
        }
        // message has no change id of its own: it is reread on a whole-object change only.
        if ((dirtyFlags & 0x5L) != 0) {
            if (chatMessageViewModel != null) {
                // read chatMessageViewModel.message
                chatMessageViewModelMessage = chatMessageViewModel.getMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The list and adapter are passed to a static adapter method on ChatMessagesViewModel,
            // which takes the place of a setter on the RecyclerView.
            ChatMessagesViewModel.getOrdersBinding(this.mboundView1, chatMessageViewModelChatMessagesAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows,
            // which keeps the cursor in place when the watcher's own update comes back.
            TextViewBindingAdapter.setText(this.mboundView2, chatMessageViewModelMessage);
        }
        // Done only on a full refresh, so the click listener and the text watcher are attached
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSendMessage.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is given, which feeds edits back through
            // mboundView2androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same view model.
        ChatMessagesViewModel chatMessageViewModel = mChatMessageViewModel;
        // A click with no view model is ignored.
        if (chatMessageViewModel != null) {
            chatMessageViewModel.sendMessage();
        }
    }

    @NonNull
    public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<FragmentChatMessagesBinding>inflate(inflater, R.layout.fragment_chat_messages, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_chat_messages, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChatMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the chat layout's root tag and throws otherwise.
        if (!"layout/fragment_chat_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatMessagesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chatMessageViewModel
        flag 1 (0x2L): chatMessageViewModel.chatMessagesAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
