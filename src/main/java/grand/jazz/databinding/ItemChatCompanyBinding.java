/*
 * Keeps one item_chat_company row in step with a ChatListItemViewModel. Setting the view model
 * registers it in observer slot 0, and its change notices arrive through onFieldChange, which sets
 * dirty bits. executeBindings then takes and clears those bits, follows
 * viewModel.chatListItem.worker, and pushes the worker's image and name to the two views. Clicks
 * on the row arrive through mCallback1 and reach the view model that is current at click time.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.chatlist.response.ChatListItem;
import grand.jazz.chatlist.viewmodel.ChatListItemViewModel;
import grand.jazz.chatmessages.response.Worker;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

/**
 * Binds one item_chat_company row to a ChatListItemViewModel: the worker's image and name, and a
 * row click that calls showCompaniesClick.
 */
public class ItemChatCompanyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivChatCompanyImage;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ChatListItemViewModel mChatListItemViewModel;
    /**
     * Built in the constructor with source id 1; the OnClickListener forwards each click to
     * _internalCallbackOnClick, which ignores the id because there is only one callback.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 means its chatListItem
     * (field 18) changed, and 0x4 means a full rebind that also attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public ItemChatCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, slot 0, used for the view model in
        // setChatListItemViewModel.
        super(bindingComponent, root, 1);
        // 3 views, all found by tag: 0 root, 1 image, 2 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivChatCompanyImage = (ImageView) bindings[1];
        this.ivChatCompanyImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) can return it, for
        // example when a recycled row is bound again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but it falls inside the 0x7 mask as well, so a full rebind both
            // refreshes the image and name and re-attaches the row listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: chatListItemViewModel variable id
        if (19 == variableId) {
            setChatListItemViewModel((ChatListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatListItemViewModel(@Nullable ChatListItemViewModel ChatListItemViewModel) {
        // Moves slot 0 to the new view model, so notices from the old one stop and notices from
        // the new one reach onFieldChange with localFieldId 0; null leaves the slot empty.
        updateRegistration(0, ChatListItemViewModel);
        this.mChatListItemViewModel = ChatListItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 19 has changed.
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it now, so several changes can be batched
        // into one pass.
        super.requestRebind();
    }

    @Nullable
    public ChatListItemViewModel getChatListItemViewModel() {
        return mChatListItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; a notice from any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeChatListItemViewModel((ChatListItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatListItemViewModel(ChatListItemViewModel ChatListItemViewModel, int fieldId) {
        // 0: any property changed, 18: chatListItem changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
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
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListItemViewModel chatListItemViewModel = mChatListItemViewModel;
        ChatListItem chatListItem = null;
        Worker chatListItemWorker = null;
        String chatListItemWorkerImage = null;
        String chatListItemWorkerName = null;

        // All three bits lead to the same reads: for example, a chatListItem change (fieldId 18)
        // gives 0x2, and 0x2 & 0x7 is 2, so image and name are re-read even though the listener is
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (chatListItemViewModel != null) {
                // read chatListItemViewModel.chatListItem
                chatListItem = chatListItemViewModel.getChatListItem();
            }
            if (chatListItem != null) {
                // read chatListItemViewModel.chatListItem.worker
                chatListItemWorker = chatListItem.getWorker();
            }
            if (chatListItemWorker != null) {
                chatListItemWorkerImage = chatListItemWorker.getImage();
                chatListItemWorkerName = chatListItemWorker.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model, its item or the worker is null, both values stay null and are
            // still passed to the image and the text.
            ServiceItemViewModel.setImageUrl(this.ivChatCompanyImage, chatListItemWorkerImage);
            TextViewBindingAdapter.setText(this.mboundView2, chatListItemWorkerName);
        }
        // Only a full rebind (bit 0x4) attaches the listener; the listener is not reset when the
        // view model changes, because it reads the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field on each click, so a row reused for another view model calls the newer
        // one.
        ChatListItemViewModel chatListItemViewModel = mChatListItemViewModel;
        // A click with no view model is ignored.
        if (chatListItemViewModel != null) {
            chatListItemViewModel.showCompaniesClick();
        }
    }

    @NonNull
    public static ItemChatCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChatCompanyBinding>inflate(inflater, R.layout.item_chat_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chat_company, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag was already cleared by an earlier
        // binding, throws with the tag it found.
        if (!"layout/item_chat_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatCompanyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chatListItemViewModel
        flag 1 (0x2L): chatListItemViewModel.chatListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
