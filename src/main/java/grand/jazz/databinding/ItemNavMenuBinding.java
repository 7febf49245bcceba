/*
 * Binds one navigation-menu row to a MenuItemViewModel. The constructor maps the root
 * LinearLayout, the check image and the title text, then marks everything dirty so the first
 * rebind runs. Setting the view model, or a change notification from it, raises bits in
 * mDirtyFlags. executeBindings later reads and clears those bits to push the item's title and
 * image into the views. Edits to the title text flow back into the MenuItem through an inverse
 * listener, and a tap on the row reaches the view model's itemMenuClick through a numbered
 * callback.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.menu.MenuItem;
import grand.jazz.menu.MenuItemViewModel;

public class ItemNavMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivMenuCheck;
    @Nullable
    private MenuItemViewModel mMenuItemViewModel;
    
    @NonNull
    private final LinearLayout mboundView0;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    public final TextView tvMenuTitle;
    /**
     * Fires once the text watcher is attached in executeBindings and copies the title view's
     * current text into the MenuItem; if either the view model or its item is null, the edit is
     * dropped.
     */
    private InverseBindingListener tvMenuTitleandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ItemNavMenuBinding.this.tvMenuTitle);
            MenuItemViewModel menuItemViewModel = ItemNavMenuBinding.this.mMenuItemViewModel;
            if (menuItemViewModel != null) {
                MenuItem menuItem = menuItemViewModel.getMenuItem();
                if (menuItem != null) {
                    menuItem.setTitle(textString);
                }
            }
        }
    };
    /**
     * Bit 1 means the view model reference or all of its properties changed, bit 2 means its
     * property id 35 changed, and bit 4 means a full rebind including listeners. Starting at -1
     * sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemNavMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved here, matching slot index 0 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1);
        // Returns the three tagged views indexed by binding position: 0 is the root layout, 1 the
        // image and 2 the title, which is what the casts below assume.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivMenuCheck = (ImageView) bindings[1];
        // The binding tags are only needed by mapBindings, so each mapped view's tag is cleared
        // afterwards.
        this.ivMenuCheck.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuTitle = (TextView) bindings[2];
        this.tvMenuTitle.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; with a single callback in this
        // layout, that method ignores it.
        this.mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 instead of OR-ing it in. Since the 7 mask covers bit 4,
            // executeBindings still refreshes the text and image as well as attaching listeners.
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
        // Only id 36 selects the view model; any other id returns false and leaves the binding
        // untouched.
        if (36 != variableId) {
            return false;
        }
        setMenuItemViewModel((MenuItemViewModel) variable);
        return true;
    }
    
    public void setMenuItemViewModel(@Nullable MenuItemViewModel MenuItemViewModel) {
        // Registering in slot 0 routes the new model's property changes to onFieldChange with
        // localFieldId 0, replacing any earlier model in that slot.
        updateRegistration(0, MenuItemViewModel);
        this.mMenuItemViewModel = MenuItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Nullable
    public MenuItemViewModel getMenuItemViewModel() {
        return this.mMenuItemViewModel;
    }
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenuItemViewModel((MenuItemViewModel) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeMenuItemViewModel(MenuItemViewModel MenuItemViewModel, int fieldId) {
        // Field id 0 (all properties) sets bit 1 and id 35 sets bit 2; any other id returns false,
        // so no rebind follows. Both bits fall inside the 7 mask, so either one refreshes both the
        // title and the image.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 35) {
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
        String title;
        int image;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuItemViewModel menuItemViewModel = this.mMenuItemViewModel;
        if ((dirtyFlags & 7) != 0) {
            MenuItem menuItem;
            if (menuItemViewModel != null) {
                menuItem = menuItemViewModel.getMenuItem();
            } else {
                menuItem = null;
            }
            if (menuItem != null) {
                title = menuItem.getTitle();
                image = menuItem.getImage();
            } else {
                title = null;
                // With no view model or no item, the title is cleared to null and the image
                // resource becomes 0.
                image = 0;
            }
        } else {
            title = null;
            image = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            MenuItemViewModel.setSrc(this.ivMenuCheck, image);
            TextViewBindingAdapter.setText(this.tvMenuTitle, title);
        }
        // Only invalidateAll sets bit 4, so the click listener and text watcher are attached on
        // the first pass and after a full invalidation, not on each data change.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback26);
            TextViewBindingAdapter.setTextWatcher(this.tvMenuTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvMenuTitleandroidTextAttrChanged);
        }
    }
    
    /**
     * A tap on the root layout lands here through mCallback26; if no view model is set, the tap
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MenuItemViewModel menuItemViewModel = this.mMenuItemViewModel;
        if (menuItemViewModel != null) {
            menuItemViewModel.itemMenuClick();
        }
    }
    
    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNavMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_nav_menu, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind, so a wrongly tagged
        // root throws here too.
        return bind(inflater.inflate(R.layout.item_nav_menu, null, false), bindingComponent);
    }
    
    @NonNull
    public static ItemNavMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemNavMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_nav_menu_0"; any other tag, null included,
        // throws a RuntimeException that names the tag it found.
        if ("layout/item_nav_menu_0".equals(view.getTag())) {
            return new ItemNavMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
