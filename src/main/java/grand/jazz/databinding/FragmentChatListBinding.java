/*
 * Binds fragment_chat_list, a RelativeLayout holding a RecyclerView and an empty-state TextView,
 * to a ChatListViewModel. The list gets the model's ChatListAdapter, and the text takes its
 * visibility from the model's getVisiablity. Setting the model through setChatListViewModel or
 * setVariable id 20 registers an observer in slot 0, sets bit 1 and requests a rebind. Property 17
 * reports set bit 2. executeBindings snapshots and clears the shared flags under the object lock,
 * then uses different masks so the adapter and the visibility are refreshed on different changes.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.chatlist.view.ChatListAdapter;
import grand.jazz.chatlist.viewmodel.ChatListViewModel;

public class FragmentChatListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final RelativeLayout rootLayout;
    @NonNull
    private final RecyclerView chatList;
    @NonNull
    private final TextView emptyText;
    /**
     * Bit 1 marks a replaced or wholly changed model, bit 2 marks property 17, and bit 4 marks
     * invalidateAll. The adapter uses mask 0x7, while visibility uses 0x5, which leaves out bit 2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private ChatListViewModel mChatListViewModel;

    public FragmentChatListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observer slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1);

        // Collects three views with no id map: the root RelativeLayout at 0, the list at 1 and the
        // empty text at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        RelativeLayout rootlayout = (RelativeLayout) bindings[0];
        RecyclerView chatlist = (RecyclerView) bindings[1];
        TextView emptytext = (TextView) bindings[2];

        this.rootLayout = rootlayout;
        // Each captured view has its binding tag cleared so the tag is not read again; setRootTag
        // then links the root to this binding.
        this.rootLayout.setTag(null);
        this.chatList = chatlist;
        this.chatList.setTag(null);
        this.emptyText = emptytext;
        this.emptyText.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 4, which both the 0x7 and 0x5 masks include, so a
            // full pass refreshes the adapter and the visibility.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any bit left set means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 20 is the binding variable id of chatListViewModel
        if (20 == variableId) {
            setChatListViewModel((ChatListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setChatListViewModel(@Nullable ChatListViewModel chatListViewModel) {

        // Switches observation to the new model, so its later property changes reach onFieldChange
        // on slot 0.
        updateRegistration(0, chatListViewModel);
        this.mChatListViewModel = chatListViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        // Tells listeners observing this binding, not the model, that variable 20 changed.
        notifyPropertyChanged(20);

        super.requestRebind();
    }

    @Nullable
    public ChatListViewModel getChatListViewModel() {
        return mChatListViewModel;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldBitset) {
        switch (fieldId) {

            case 0:
                // fieldBitset is the property id the model reported, which
                // onChangeChatListViewModel receives as fieldId.
                return onChangeChatListViewModel((ChatListViewModel) object, fieldBitset);
        }

        return false;
    }

    private boolean onChangeChatListViewModel(ChatListViewModel chatListViewModel, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        // Property 17 sets only bit 2, which refreshes the adapter but not the empty text's
        // visibility.
        if (fieldId == 17) {

            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so changes reported mid-pass raise bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatListViewModel chatListViewModel = mChatListViewModel;
        ChatListAdapter adapterChatListAdapter = null;
        // Default 0 equals View.VISIBLE, so with a null model the empty text is shown whenever bit
        // 1 or 4 is set.
        int visiablityAndroidx2ViewVISIBLEVisibilitySwAndroidx2ViewVISIBLEVisibilitySwChatListViewModelGetVisiablity = 0;

        if ((dirtyFlags & 0x7) != 0) {

            if (chatListViewModel != null) {
                adapterChatListAdapter = chatListViewModel.getChatListAdapter();
            }

            // Example: replacing the model gives flags 1, and 1 & 0x5 is nonzero, so visibility is
            // read; a property 17 report gives 2, and 2 & 0x5 is 0, so it is skipped.
            if (((dirtyFlags & 0x5) != 0) && (chatListViewModel != null)) {
                visiablityAndroidx2ViewVISIBLEVisibilitySwAndroidx2ViewVISIBLEVisibilitySwChatListViewModelGetVisiablity = chatListViewModel.getVisiablity();
            }
        }

        if ((dirtyFlags & 0x7) != 0) {

            // A null model leaves the adapter null, which detaches the list's adapter.
            this.chatList.setAdapter(adapterChatListAdapter);
        }

        if ((dirtyFlags & 0x5) != 0) {

            this.emptyText.setVisibility(visiablityAndroidx2ViewVISIBLEVisibilitySwAndroidx2ViewVISIBLEVisibilitySwChatListViewModelGetVisiablity);
        }
    }


    @NonNull

    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates fragment_chat_list under the optional parent and returns the
        // binding built for it.
        return (FragmentChatListBinding) DataBindingUtil.<FragmentChatListBinding>inflate(inflater, R.layout.fragment_chat_list, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and validates through bind.
        return bind(inflater.inflate(R.layout.fragment_chat_list, null, false), bindingComponent);
    }

    @NonNull

    public static FragmentChatListBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChatListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a root tagged as this layout is accepted; any other view throws a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_chat_list_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentChatListBinding(bindingComponent, view);
    }
}
