/*
 * Connects fragment_notifications to a NotificationsViewModel: a list that receives the model's
 * adapter and a text whose visibility the model supplies. Setting the model registers it in slot
 * 0. Whole-object changes set 0x1, changes to property 40 set 0x2, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits, rebinds the adapter for any of them and the
 * visibility only for 0x1 or 0x4. The static inflate and bind methods create the binding only for
 * a view with the layout's root tag.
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
import grand.jazz.notifications.view.NotificationsAdapter;
import grand.jazz.notifications.viewmodel.NotificationsViewModel;

/**
 * Binds fragment_notifications to a NotificationsViewModel: a RecyclerView given its
 * notificationsAdapter through the "app:adapter" adapter, and an empty text whose visibility comes
 * from visiablity.
 */
public class FragmentNotificationsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 means its
     * notificationsAdapter (field 40) changed, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NotificationsViewModel mNotificationsViewModel;

    public FragmentNotificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves observable slot 0 for the view model.
        super(bindingComponent, root, 1);
        // 3 views, all found by tag: 0 root, 1 list, 2 empty text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets the adapter and the visibility even when no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh: 0x4 lies in both masks that executeBindings tests, 0x7 and 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending until the next pass zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of notificationsViewModel
        if (41 == variableId) {
            setNotificationsViewModel((NotificationsViewModel) variable);
        } else {
            // Other ids return false, so the caller knows the layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotificationsViewModel(@Nullable NotificationsViewModel NotificationsViewModel) {
        // Starts observing the new model in slot 0, so its change events reach onFieldChange; the
        // field is stored afterwards.
        updateRegistration(0, NotificationsViewModel);
        this.mNotificationsViewModel = NotificationsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 41 to this binding's listeners and schedules the pass.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public NotificationsViewModel getNotificationsViewModel() {
        return mNotificationsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNotificationsViewModel((NotificationsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationsViewModel(NotificationsViewModel NotificationsViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 40: notificationsAdapter changed
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and marks nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, so with no model the empty text is shown.
        int notificationsViewModelVisiablity = 0;
        NotificationsAdapter notificationsViewModelNotificationsAdapter = null;
        NotificationsViewModel notificationsViewModel = mNotificationsViewModel;

        // Example: a change to property 40 leaves 0x2; 0x2 & 0x7 is nonzero, so the adapter is
        // reread, while 0x2 & 0x5 is zero, so the visibility step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (notificationsViewModel != null) {
                // read notificationsViewModel.notificationsAdapter
                notificationsViewModelNotificationsAdapter = notificationsViewModel.getNotificationsAdapter();
            }
        }
        // visiablity has no change id of its own: it is reread on a whole-object change only.
        if ((dirtyFlags & 0x5L) != 0) {
            if (notificationsViewModel != null) {
                // read notificationsViewModel.visiablity
                notificationsViewModelVisiablity = notificationsViewModel.getVisiablity();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When no model is set, a null adapter is still handed to this static method.
            NotificationsViewModel.getOrdersBinding(this.mboundView1, notificationsViewModelNotificationsAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int from getVisiablity goes straight to setVisibility, so it has to be one of
            // View's visibility constants.
            this.mboundView2.setVisibility(notificationsViewModelVisiablity);
        }
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; DataBindingUtil chooses this class from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_notifications, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_notifications has this tag; other views throw before their
        // children are cast.
        if (!"layout/fragment_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notificationsViewModel
        flag 1 (0x2L): notificationsViewModel.notificationsAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
