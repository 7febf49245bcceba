/*
 * Keeps one item_company row in step with a CompanyItemViewModel. Setting the view model registers
 * it in observer slot 0, and its change notices set dirty bits through onFieldChange.
 * executeBindings takes and clears those bits, reads companyItem's image and name, and sets the
 * image and the text. A click on the row reaches whichever view model is set when the click
 * happens, through mCallback1 and _internalCallbackOnClick.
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
import grand.jazz.companies.response.CompanyItem;
import grand.jazz.companies.viewmodel.CompanyItemViewModel;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

/**
 * Binds one row of item_company to a CompanyItemViewModel: the company's image and name; a click
 * on the row goes to the view model.
 */
public class ItemCompanyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CompanyItemViewModel mCompanyItemView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // sync flags
    private long mDirtyFlags = -1;

    public ItemCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, slot 0, which setCompanyItemView fills with the view
        // model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still triggers the 0x7 block, so a full rebind re-reads the
                // item and attaches the click listener.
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
        // variable id of companyItemView
        if (28 == variableId) {
            setCompanyItemView((CompanyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyItemView(@Nullable CompanyItemViewModel CompanyItemView) {
        // Moves observer slot 0 from the old view model to the new one; with null, no notices
        // arrive until another model is set.
        updateRegistration(0, CompanyItemView);
        this.mCompanyItemView = CompanyItemView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 28 to anyone observing this binding.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public CompanyItemViewModel getCompanyItemView() {
        return mCompanyItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is unknown here and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyItemView((CompanyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyItemView(CompanyItemViewModel CompanyItemView, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 and a change of companyItem (bit 0x2) both end in the same re-read,
                    // because every bit falls in the 0x7 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 27: companyItem changed
        else if (fieldId == 27) {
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
            // Copying and zeroing under one lock means bits set by a change during this pass
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyItemViewCompanyItemImage = null;
        java.lang.String companyItemViewCompanyItemName = null;
        CompanyItem companyItemViewCompanyItem = null;
        CompanyItemViewModel companyItemView = mCompanyItemView;

        // Runs for any of bits 0x1, 0x2 or 0x4; for example, flags 0x2 give 0x2 & 0x7 = 2, which
        // is non-zero, so the item is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, or a view model without an item, both image and name stay
                // null and are still applied below.
                if (companyItemView != null) {
                    // read companyItemView.companyItem
                    companyItemViewCompanyItem = companyItemView.getCompanyItem();
                }

                if (companyItemViewCompanyItem != null) {
                    // read companyItemView.companyItem.image
                    companyItemViewCompanyItemImage = companyItemViewCompanyItem.getImage();
                    // read companyItemView.companyItem.name
                    companyItemViewCompanyItemName = companyItemViewCompanyItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind (bit 0x4); it does not need resetting when the view
            // model changes, since the click handler reads the field when it runs.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ServiceItemViewModel.setImageUrl(this.mboundView1, companyItemViewCompanyItemImage);
            TextViewBindingAdapter.setText(this.mboundView2, companyItemViewCompanyItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // companyItemView
        CompanyItemViewModel companyItemView = mCompanyItemView;
        // companyItemView != null
        boolean companyItemViewJavaLangObjectNull = (companyItemView) != (null);
        // A click that arrives with no view model set does nothing.
        if (companyItemViewJavaLangObjectNull) {

            companyItemView.companyClick();
        }
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and with no parent, and then goes through the same tag
        // check as any other view.
        return bind(inflater.inflate(R.layout.item_company, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_company carries this tag until the constructor clears it, so
        // binding the same root twice throws.
        if (!"layout/item_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompanyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): companyItemView
        flag 1 (0x2L): companyItemView.companyItem
        flag 2 (0x4L): null
        flag mapping end*/
}
