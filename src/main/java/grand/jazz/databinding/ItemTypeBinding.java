/*
 * Binds one item_type row to a TypesItemViewModel: the image view shows the service item's image
 * resource, the text view shows its name and writes edits back to it, and a click on the root
 * layout calls the model's itemServiceClick. Setters and change callbacks set bits in mDirtyFlags
 * and call requestRebind, which leads to executeBindings. That method takes and clears the bits
 * under the lock and then pushes values to the views. The click listener and text watcher are
 * attached only on a pass carrying bit 0x4, which invalidateAll sets. Callers start from the
 * static inflate or bind methods.
 */
package grand.jazz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import grand.jazz.R;

public class ItemTypeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card view has no expression, so it is listed here by id to get slot 3 of the
        // bindings array; slots 0 to 2 are the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_card_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.CardView mediaCardView;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private grand.jazz.services.viewmodel.TypesItemViewModel mTypeItemViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text view's text changes and copies it into serviceItem.name; with no
        // model or no service item the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mTypeItemViewModel.serviceItem.name
            //         is mTypeItemViewModel.serviceItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mTypeItemViewModel
            grand.jazz.services.viewmodel.TypesItemViewModel mTypeItemViewModel = ItemTypeBinding.this.mTypeItemViewModel;
            // mTypeItemViewModel != null
            boolean mTypeItemViewModelJavaLangObjectNull = false;
            // mTypeItemViewModel.serviceItem
            grand.jazz.services.response.ServiceItem mTypeItemViewModelServiceItem = null;
            // mTypeItemViewModel.serviceItem != null
            boolean mTypeItemViewModelServiceItemJavaLangObjectNull = false;



            // Both checks use the local copy read above, so a concurrent setTypeItemViewModel
            // cannot swap the model between the null check and setName.
            mTypeItemViewModelJavaLangObjectNull = (mTypeItemViewModel) != (null);
            if (mTypeItemViewModelJavaLangObjectNull) {


                mTypeItemViewModelServiceItem = mTypeItemViewModel.getServiceItem();

                mTypeItemViewModelServiceItemJavaLangObjectNull = (mTypeItemViewModelServiceItem) != (null);
                if (mTypeItemViewModelServiceItemJavaLangObjectNull) {




                    mTypeItemViewModelServiceItem.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * The 1 passed to super is the number of observable slots, matching slot 0 used by
     * setTypeItemViewModel; mapBindings fills a four-slot array, and setRootTag stores this
     * binding on the root.
     */
    public ItemTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaCardView = (android.support.v7.widget.CardView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the listeners as well as pushing
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x4 check and the 0x7 check
                // in executeBindings, so one pass attaches listeners and refreshes every view.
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
        // Only id 58 is accepted; any other id leaves the binding unchanged and returns false.
        if (58 == variableId) {
            setTypeItemViewModel((grand.jazz.services.viewmodel.TypesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeItemViewModel(@Nullable grand.jazz.services.viewmodel.TypesItemViewModel TypeItemViewModel) {
        // Registers the new model in observable slot 0, replacing the earlier one, so its property
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, TypeItemViewModel);
        this.mTypeItemViewModel = TypeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 58 that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public grand.jazz.services.viewmodel.TypesItemViewModel getTypeItemViewModel() {
        return mTypeItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemViewModel((grand.jazz.services.viewmodel.TypesItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and field id 51 sets bit 0x2; both fall under mask 0x7, so either
     * leads to the same full re-read. Any other field id is ignored and returns false.
     */
    private boolean onChangeTypeItemViewModel(grand.jazz.services.viewmodel.TypesItemViewModel TypeItemViewModel, int fieldId) {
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
        // Reading and clearing the flags in one synchronized block means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mTypeItemViewModel
        grand.jazz.services.viewmodel.TypesItemViewModel mTypeItemViewModel = this.mTypeItemViewModel;
        // mTypeItemViewModel != null
        boolean mTypeItemViewModelJavaLangObjectNull = false;
        // mTypeItemViewModel.serviceItem
        grand.jazz.services.response.ServiceItem mTypeItemViewModelServiceItem = null;
        // mTypeItemViewModel.serviceItem != null
        boolean mTypeItemViewModelServiceItemJavaLangObjectNull = false;
        // mTypeItemViewModel.serviceItem.imageResource
        int mTypeItemViewModelServiceItemImageResource = 0;
        // mTypeItemViewModel.serviceItem.name
        java.lang.String mTypeItemViewModelServiceItemName = null;



        // Any of the three bits re-reads the model. With a null model or null serviceItem the
        // defaults stay, image resource 0 and name null, and these are still pushed below.
        if ((dirtyFlags & 0x7L) != 0) {



                mTypeItemViewModelJavaLangObjectNull = (mTypeItemViewModel) != (null);
                if (mTypeItemViewModelJavaLangObjectNull) {


                    mTypeItemViewModelServiceItem = mTypeItemViewModel.getServiceItem();

                    mTypeItemViewModelServiceItemJavaLangObjectNull = (mTypeItemViewModelServiceItem) != (null);
                    if (mTypeItemViewModelServiceItemJavaLangObjectNull) {


                        mTypeItemViewModelServiceItemImageResource = mTypeItemViewModelServiceItem.getImageResource();
                        mTypeItemViewModelServiceItemName = mTypeItemViewModelServiceItem.getName();
                    }
                }
        }
        // The watcher's only non-null part is the inverse listener, which writes typed text back
        // to serviceItem.name.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The image goes through the static setImageUrl on TypesItemViewModel with the int
                // resource, not a string URL.
                grand.jazz.services.viewmodel.TypesItemViewModel.setImageUrl(this.mboundView1, mTypeItemViewModelServiceItemImageResource);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTypeItemViewModelServiceItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // mTypeItemViewModel
        grand.jazz.services.viewmodel.TypesItemViewModel mTypeItemViewModel = this.mTypeItemViewModel;
        // mTypeItemViewModel != null
        boolean mTypeItemViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback11 is the only click callback; with no model
        // set a click does nothing.
        mTypeItemViewModelJavaLangObjectNull = (mTypeItemViewModel) != (null);
        if (mTypeItemViewModelJavaLangObjectNull) {



            mTypeItemViewModel.itemServiceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeItemViewModel
        flag 1 (0x2L): typeItemViewModel.serviceItem
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        // Uses the default DataBindingComponent; all four inflate overloads end up inflating
        // R.layout.item_type.
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTypeBinding>inflate(inflater, R.layout.item_type, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and throws instead
        // of being bound.
        if (!"layout/item_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTypeBinding(bindingComponent, view);
    }
}
