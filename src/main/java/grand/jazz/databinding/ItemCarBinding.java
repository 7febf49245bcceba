/*
 * Connects the item_car layout to a CarItemViewModel. The car item's image and name are pushed
 * into an ImageView and a TextView, and a click on the root layout is forwarded to the view
 * model's createOrderClick. Setting the view model, or a property change it reports, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * instance lock and refreshes the views. Every static inflate and bind factory ends in the
 * constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.cars.response.CarItem;
import grand.jazz.cars.viewmodel.CarItemViewModel;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

public class ItemCarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the container at slot 3 of the array returned by mapBindings, because that view is
        // found by its id rather than by a binding tag; slots 0 to 2 hold the tagged root, icon
        // and name views.
        sViewsWithIds.put(R.id.ll_order_image_container, 3);
    }
    // views
    @NonNull
    public final ImageView ivCategoriesIcon;
    @NonNull
    public final LinearLayout llOrderImageContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCompanyName;
    // variables
    @Nullable
    private CarItemViewModel mCarViewModel;

    // Host Listener
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 marks a new or changed view model, 0x2 a changed carItem and 0x4 a full refresh.
     * Starting at -1L keeps every bit set until the constructor's invalidateAll replaces the value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields; slot 0 is the one
        // setCarViewModel registers the view model in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (ImageView) bindings[1];
        this.ivCategoriesIcon.setTag(null);
        // The container is found by id through sViewsWithIds, so unlike the three views around it
        // its tag is not cleared.
        this.llOrderImageContainer = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyName = (TextView) bindings[2];
        this.tvCompanyName.setTag(null);

        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Because executeBindings tests the mask 0x7 for the data
            // views, the 0x4 bit alone still refreshes the icon and the name as well as the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised by a property change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: carViewModel variable id
        if (7 == variableId) {
            setCarViewModel((CarItemViewModel) variable);
        } else {
            // Returns false for any other id, so the caller knows this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCarViewModel(@Nullable CarItemViewModel CarViewModel) {
        // Moves the change listener in local slot 0 from the previous view model to this one, so
        // that onFieldChange reports its property changes; a null argument only drops the old
        // listener.
        updateRegistration(0, CarViewModel);
        this.mCarViewModel = CarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that variable 7 changed; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public CarItemViewModel getCarViewModel() {
        return mCarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field, so any other slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeCarViewModel((CarItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means every property may have changed and sets 0x1, while 6 marks only carItem
     * and sets 0x2. Both return true so a rebind is requested; any other field id is ignored.
     */
    private boolean onChangeCarViewModel(CarItemViewModel CarViewModel, int fieldId) {
        // 0: any property changed, 6: carItem changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 6) {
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
            // Copying and clearing the flags in one locked step means a change arriving while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        String name = null;
        String imgUrl = null;
        CarItem carItem = null;
        CarItemViewModel carViewModel = mCarViewModel;
        // All three bits lead to the same reads. A null view model or a null carItem leaves name
        // and imgUrl null, and those nulls are still handed to the views below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (carViewModel != null) {
                // read carViewModel.carItem
                carItem = carViewModel.getCarItem();
            }
            if (carItem != null) {
                // read carViewModel.carItem.image
                imgUrl = carItem.getImage();
                // read carViewModel.carItem.name
                name = carItem.getName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ServiceItemViewModel.setImageUrl(this.ivCategoriesIcon, imgUrl);
            TextViewBindingAdapter.setText(this.tvCompanyName, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener never changes, so it is attached only on a full refresh (0x4),
            // not on every data change.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // carViewModel != null
        boolean carViewModelJavaLangObjectNull = false;
        // carViewModel
        CarItemViewModel carViewModel = mCarViewModel;


        carViewModelJavaLangObjectNull = (carViewModel) != (null);
        // With no view model set, the click is ignored.
        if (carViewModelJavaLangObjectNull) {


            carViewModel.createOrderClick();
        }
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_car and builds this binding through the given component.
        return android.databinding.DataBindingUtil.<ItemCarBinding>inflate(inflater, R.layout.item_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_car, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is layout/item_car_0 is accepted; any other view throws a
        // RuntimeException naming its actual tag.
        if (!"layout/item_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): carViewModel
        flag 1 (0x2L): carItem
        flag 2 (0x4L): null
    flag mapping end*/
}
