/*
 * Binds one notification row to a NotificationItemViewModel, showing the item's creation time and
 * message in two TextViews. A third title TextView is exposed but never given data here. The
 * constructor maps four views and marks all state dirty. Setting the view model, or a property
 * change on it, raises bits in mDirtyFlags, and executeBindings reads and clears them to write
 * createdAt and message. Edits in either bound TextView flow back to the NotificationItem through
 * inverse listeners, which are attached only on the full-rebind pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.notifications.response.NotificationItem;
import grand.jazz.notifications.viewmodel.NotificationItemViewModel;

public class ItemNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Copies the first text view's text back into the item's createdAt; if the view model or its
     * item is null, nothing is stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ItemNotificationBinding.this.mboundView1);
            NotificationItemViewModel notificationItemViewModel = ItemNotificationBinding.this.mNotificationItemViewModel;
            if (notificationItemViewModel != null) {
                NotificationItem notificationItem = notificationItemViewModel.getNotificationItem();
                if (notificationItem != null) {
                    notificationItem.setCreatedAt(textString);
                }
            }
        }
    };
    @NonNull
    private final TextView mboundView2;
    /**
     * Copies the second text view's text back into the item's message, with the same null guards
     * as the createdAt listener.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ItemNotificationBinding.this.mboundView2);
            NotificationItemViewModel notificationItemViewModel = ItemNotificationBinding.this.mNotificationItemViewModel;
            if (notificationItemViewModel != null) {
                NotificationItem notificationItem = notificationItemViewModel.getNotificationItem();
                if (notificationItem != null) {
                    notificationItem.setMessage(textString);
                }
            }
        }
    };
    @Nullable
    private NotificationItemViewModel mNotificationItemViewModel;
    /**
     * Bit 1 marks a new view model or a change to all its properties, bit 2 its property id 38,
     * and bit 4 a full rebind. The initial -1 leaves every bit set, so the binding reports pending
     * work until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvNotificaitonTitle;
    
    static {
        sIncludes = null;
        // Slot 3 is found through its view id rather than a binding tag, which is why the
        // constructor leaves that view's tag alone.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_notificaiton_title, 3);
    }
    
    public ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots come back: 0 is the root RelativeLayout, 1 the createdAt text, 2 the message
        // text and 3 the title found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // This view is only exposed to callers; executeBindings never writes to it.
        this.tvNotificaitonTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards earlier bits, but the 7 mask in executeBindings includes 4, so
            // both texts are rewritten along with the watchers.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 39 sets the view model; other ids return false without side effects.
        if (39 != variableId) {
            return false;
        }
        setNotificationItemViewModel((NotificationItemViewModel) variable);
        return true;
    }
    
    public void setNotificationItemViewModel(@Nullable NotificationItemViewModel NotificationItemViewModel) {
        // Slot 0 ties the new model's change notifications to onFieldChange and unhooks whatever
        // model held that slot before.
        updateRegistration(0, NotificationItemViewModel);
        this.mNotificationItemViewModel = NotificationItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    @Nullable
    public NotificationItemViewModel getNotificationItemViewModel() {
        return this.mNotificationItemViewModel;
    }
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotificationItemViewModel((NotificationItemViewModel) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeNotificationItemViewModel(NotificationItemViewModel NotificationItemViewModel, int fieldId) {
        // Id 0 (every property) sets bit 1 and id 38 sets bit 2; unrelated ids return false and
        // trigger no rebind. For example, a change to property 38 yields flags 2, and 2 & 7 is
        // nonzero, so both texts refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 38) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
    
    protected void executeBindings() {
        long dirtyFlags;
        String message;
        String createdAt;
        synchronized (this) {
            // Flags are snapshotted and zeroed atomically, so changes that arrive mid-update mark
            // the next pass instead of vanishing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationItemViewModel notificationItemViewModel = this.mNotificationItemViewModel;
        if ((dirtyFlags & 7) != 0) {
            NotificationItem notificationItem;
            if (notificationItemViewModel != null) {
                notificationItem = notificationItemViewModel.getNotificationItem();
            } else {
                notificationItem = null;
            }
            if (notificationItem != null) {
                message = notificationItem.getMessage();
                createdAt = notificationItem.getCreatedAt();
            } else {
                message = null;
                // A missing view model or item blanks both text views by setting null text.
                createdAt = null;
            }
        } else {
            message = null;
            createdAt = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, createdAt);
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        // Bit 4 is set only by invalidateAll, so each watcher is installed once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
    }
    
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }
    
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_notification_0" is accepted; any other tag, including
        // null, raises a RuntimeException that includes the tag found.
        if ("layout/item_notification_0".equals(view.getTag())) {
            return new ItemNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
