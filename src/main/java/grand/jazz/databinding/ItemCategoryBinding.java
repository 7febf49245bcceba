/*
 * Links the item_category layout to a CategoryItemViewModel in both directions. The category
 * item's image and name flow into an ImageView and a TextView, and edits to that TextView's text
 * flow back into the item through textAttrChanged. A click on the root layout calls
 * showServicesClick on the view model. Changes set bits in mDirtyFlags and request a rebind;
 * executeBindings copies and clears them under the instance lock, refreshes the views, and on a
 * full refresh also attaches the click listener and the text watcher.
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
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.home.response.CategoryItem;
import grand.jazz.home.viewmodel.CategoryItemViewModel;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

public class ItemCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the card view at slot 3 of the mapBindings array, because it is found by id; the
        // tagged root, icon and name take slots 0 to 2.
        sViewsWithIds.put(R.id.media_card_view, 3);
    }
    // views
    @NonNull
    public final ImageView ivCategoriesIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    public final CardView mediaCardView;
    // variables
    @Nullable
    private CategoryItemViewModel mCategoryViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs when tvName's text changes once the watcher has been attached in executeBindings.
        // It copies the current text into the item's name and does nothing when the view model or
        // its categoryItem is null.
        @Override
        public void onChange() {
            // Inverse of categoryViewModel.categoryItem.name
            //         is categoryViewModel.categoryItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // categoryViewModel.categoryItem
            CategoryItem categoryViewModelCategoryItem = null;
            // categoryViewModel != null
            boolean categoryViewModelJavaLangObjectNull = false;
            // categoryViewModel.categoryItem != null
            boolean categoryViewModelCategoryItemJavaLangObjectNull = false;
            // categoryViewModel
            CategoryItemViewModel categoryViewModel = mCategoryViewModel;


            // Reads mCategoryViewModel once, so the null check and the calls below work on the
            // same object even if the field is replaced meanwhile.
            categoryViewModelJavaLangObjectNull = (categoryViewModel) != (null);
            if (categoryViewModelJavaLangObjectNull) {


                // The item is fetched again on every change rather than held, so a categoryItem
                // that has since been replaced is the one that receives the text.
                categoryViewModelCategoryItem = categoryViewModel.getCategoryItem();

                categoryViewModelCategoryItemJavaLangObjectNull = (categoryViewModelCategoryItem) != (null);
                if (categoryViewModelCategoryItemJavaLangObjectNull) {
                    // Writing the name sets no dirty bit here; the views are refreshed again only
                    // if the item or the view model reports a change.
                    categoryViewModelCategoryItem.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 marks a new or changed view model, 0x2 a changed categoryItem and 0x4 a full
     * refresh. The starting value -1L has every bit set until the constructor's invalidateAll sets
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    // Host Listener
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field; slot 0 holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (ImageView) bindings[1];
        this.ivCategoriesIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        // The card view is found through sViewsWithIds by id, so its tag is left as it is, unlike
        // the three tagged views above.
        this.mediaCardView = (CardView) bindings[3];

        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain 0x4 still passes the 0x7 test in executeBindings, so a full refresh redraws
            // the data views as well as attaching the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12: categoryViewModel variable id
        if (12 == variableId) {
            setCategoryViewModel((CategoryItemViewModel) variable);
        } else {
            // Any other id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryViewModel(@Nullable CategoryItemViewModel CategoryViewModel) {
        // Moves the listener in slot 0 from the old view model to the new one, so that its later
        // property changes arrive in onFieldChange; passing null only removes the old listener.
        updateRegistration(0, CategoryViewModel);
        this.mCategoryViewModel = CategoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 12 changed; the views update
        // later, when the requested rebind runs executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public CategoryItemViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so other slots return false and request no
                // rebind.
                return onChangeCategoryViewModel((CategoryItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for every property and sets 0x1, while 11 stands for categoryItem and sets
     * 0x2. Both return true to request a rebind; other ids are ignored.
     */
    private boolean onChangeCategoryViewModel(CategoryItemViewModel CategoryViewModel, int fieldId) {
        // 0: any property changed, 11: categoryItem changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a change that lands
            // during this pass sets fresh bits and schedules another pass rather than being
            // dropped.
            mDirtyFlags = 0;
        }
        String name = null;
        String imgUrl = null;
        CategoryItem categoryItem = null;
        CategoryItemViewModel categoryViewModel = mCategoryViewModel;
        // Example: a change with field id 11 sets 0x2, and 0x2 & 0x7 is nonzero, so both the name
        // and the image are reread and both views rewritten, even though only the item changed. A
        // null view model or item leaves both values null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (categoryViewModel != null) {
                // read categoryViewModel.categoryItem
                categoryItem = categoryViewModel.getCategoryItem();
            }
            if (categoryItem != null) {
                // read categoryViewModel.categoryItem.name
                name = categoryItem.getName();
                // read categoryViewModel.categoryItem.image
                imgUrl = categoryItem.getImage();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ServiceItemViewModel.setImageUrl(this.ivCategoriesIcon, imgUrl);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the text watcher never change, so they are attached only on a
            // full refresh.
            this.rootLayout.setOnClickListener(clickCallback);
            // Only the InverseBindingListener is supplied; the three null hooks add no callbacks
            // of their own. On the first pass setText above runs before this call, so the initial
            // name is not reported back through textAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.tvName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryViewModel != null
        boolean categoryViewModelJavaLangObjectNull = false;
        // categoryViewModel
        CategoryItemViewModel categoryViewModel = mCategoryViewModel;


        categoryViewModelJavaLangObjectNull = (categoryViewModel) != (null);
        // With no view model set, the click is ignored.
        if (categoryViewModelJavaLangObjectNull) {


            categoryViewModel.showServicesClick();
        }
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_category and creates this binding with the given
        // component.
        return android.databinding.DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_category, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_category_0 is accepted; any other view throws a
        // RuntimeException naming its actual tag.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): categoryViewModel
        flag 1 (0x2L): categoryItem
        flag 2 (0x4L): null
    flag mapping end*/
}
