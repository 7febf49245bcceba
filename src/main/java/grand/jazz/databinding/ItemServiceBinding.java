/*
 * Binds one service row to a ServiceItemViewModel. The service item's name goes to a TextView and
 * its image string goes, with the ImageView, to ServiceItemViewModel.setImageUrl. Edits in the
 * TextView are copied back with setName, and a tap on the row goes to itemServiceClick. Setting
 * the view model, or a change it reports, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and reads serviceItem through null checks. The 0x4 bit
 * from invalidateAll also attaches the click listener and the text watcher.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import grand.jazz.R;
import grand.jazz.services.response.ServiceItem;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

public class ItemServiceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only media_card_view is found by id, in slot 3, so its tag is left in place.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.media_card_view, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCategoriesIcon;
    @NonNull
    private final android.widget.LinearLayout serviceRoot;
    @NonNull
    private final android.widget.TextView serviceName;
    @NonNull
    public final android.support.v7.widget.CardView mediaCardView;
    // variables
    @Nullable
    private ServiceItemViewModel mServiceItemViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when serviceName's text changes. It stores the text with setName on the current
        // serviceItem, and it does nothing if the view model or serviceItem is null.
        @Override
        public void onChange() {
            // Inverse of serviceItemViewModel.serviceItem.name
            String serviceItemViewModelServiceItemNameJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(serviceName);
            // localize variables for thread safety
            // serviceItemViewModel != null
            boolean serviceItemViewModelJavaLangObjectNull = false;
            // serviceItemViewModel.serviceItem != null
            boolean serviceItemViewModelServiceItemJavaLangObjectNull = false;
            // serviceItemViewModel.serviceItem
            ServiceItem serviceItemViewModelServiceItem = null;
            // serviceItemViewModel
            ServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;



            serviceItemViewModelJavaLangObjectNull = (serviceItemViewModel) != (null);
            if (serviceItemViewModelJavaLangObjectNull) {


                serviceItemViewModelServiceItem = serviceItemViewModel.getServiceItem();

                serviceItemViewModelServiceItemJavaLangObjectNull = (serviceItemViewModelServiceItem) != (null);
                if (serviceItemViewModelServiceItemJavaLangObjectNull) {
                    // serviceItem
                    serviceItemViewModelServiceItem.setName(((java.lang.String) (serviceItemViewModelServiceItemNameJavaLangString)));
                }
            }
        }
    };
        /**
         * The bits are 0x1 for a new or wholly changed view model, 0x2 for field 51 and 0x4 for
         * full invalidation. The initial -1L is replaced by 0x4 in the constructor.
         */
        private long mDirtyFlags = -1L;
    /**
     * Built once with source id 1 and attached to serviceRoot only on the 0x4 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    
    public ItemServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills four slots: slots 0 to 2 come from layout tags, whose tags are cleared below, and
        // slot 3 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategoriesIcon = (android.widget.ImageView) bindings[1];
        this.ivCategoriesIcon.setTag(null);
        this.serviceRoot = (android.widget.LinearLayout) bindings[0];
        this.serviceRoot.setTag(null);
        this.serviceName = (android.widget.TextView) bindings[2];
        this.serviceName.setTag(null);
        this.mediaCardView = (android.support.v7.widget.CardView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first pass with 0x4, so the image, the text and the listeners are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. 0x4 alone still passes the 0x7 mask, so every value is
                // read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted. Other ids return false and change nothing.
        if (52 == variableId) {
            setServiceItemViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable ServiceItemViewModel ServiceItemViewModel) {
        // Re-points observer slot 0 at the new view model, or drops it on null, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ServiceItemViewModel);
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public ServiceItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModel((ServiceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModel(ServiceItemViewModel ServiceItemViewModel, int fieldId) {
        // Field ids 0 and 51 set bits inside 0x7, so either one reloads both the image and the
        // name. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceItemViewModel.serviceItem.name
        String serviceItemViewModelServiceItemName = null;
        // serviceItemViewModel.serviceItem.image
        String serviceItemViewModelServiceItemImage = null;
        // serviceItemViewModel.serviceItem
        ServiceItem serviceItemViewModelServiceItem = null;
        // serviceItemViewModel
        ServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (serviceItemViewModel != null) {
                    serviceItemViewModelServiceItem = serviceItemViewModel.getServiceItem();
                }

                // A null serviceItem leaves both the image and the name null. Both null values are
                // still passed to setImageUrl and setText.
                if (serviceItemViewModelServiceItem != null) {
                    serviceItemViewModelServiceItemImage = serviceItemViewModelServiceItem.getImage();
                    serviceItemViewModelServiceItemName = serviceItemViewModelServiceItem.getName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: flags 0x1 from setServiceItemViewModel give 0x1 & 0x7, which is non-zero,
            // so the image and name are refreshed. 0x1 & 0x4 is zero, so the listener block below
            // is skipped.
            ServiceItemViewModel.setImageUrl(this.ivCategoriesIcon, serviceItemViewModelServiceItemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, serviceItemViewModelServiceItemName);
        }
        // On the first pass the text is set above before this watcher is attached, so that initial
        // setText does not reach nameAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {
            this.serviceRoot.setOnClickListener(mCallback14);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) nameAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // serviceItemViewModel != null
        boolean serviceItemViewModelJavaLangObjectNull = false;
        // serviceItemViewModel
        ServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;



        // sourceId is not checked because the row has one click callback. With no view model, a
        // tap does nothing.
        serviceItemViewModelJavaLangObjectNull = (serviceItemViewModel) != (null);
        if (serviceItemViewModelJavaLangObjectNull) {


            serviceItemViewModel.itemServiceClick();
        }
    }
    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding for R.layout.item_service, and the result is cast to
        // this class.
        return (ItemServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, then binds the new root.
        return bind(inflater.inflate(R.layout.item_service, null, false), bindingComponent);
    }
    @NonNull
    public static ItemServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the item_service layout tag, so a view
        // from another layout is never cast here.
        if (!"layout/item_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceBinding(bindingComponent, view);
    }
}
