/*
 * Keeps the views of the fragment_company_details layout in step with a CompanyDetailsViewModel,
 * in both directions, and routes the accept and reject button clicks to it. Setting the view model
 * or receiving a change notification from it sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later consumes those bits and copies the company item's name, description,
 * rating, image and car fields into the views. Four inverse listeners write edited text from four
 * text views back into the company item or its car item. Instances come from the static inflate
 * and bind factories, which end in the constructor.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import grand.jazz.R;
import grand.jazz.companydetails.response.CarItem;
import grand.jazz.companydetails.response.CompanyDetailsItem;
import grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel;
import grand.jazz.services.viewmodel.ServiceItemViewModel;

/**
 * Also acts as the click listener behind both buttons: each OnClickListener wrapper carries a
 * source id and calls back into _internalCallbackOnClick with it.
 */
public class FragmentCompanyDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views reached by id
     * alone; every bound view is located by its binding index in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnCompanyDetailsAccept;
    @NonNull
    public final Button btnCompanyDetailsReject;
    @NonNull
    public final ImageView ivCategoriesIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.willy.ratingbar.ScaleRatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    public final TextView tvCompanyName;
    /**
     * Click listener with source id 2, attached to the reject button on the first full binding
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listener with source id 1, attached to the accept button on the first full binding
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Two-way binding for the mboundView4 text: when its text changes, the new string is copied
     * into the company item's description. If the view model or its company item is null, the edit
     * is dropped and nothing is written.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailsItem.description
            //         is viewModel.companyDetailsItem.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.companyDetailsItem
            grand.jazz.companydetails.response.CompanyDetailsItem viewModelCompanyDetailsItem = null;
            // viewModel
            grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;
            // viewModel.companyDetailsItem != null
            boolean viewModelCompanyDetailsItemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link of the chain is checked before use, so a missing view model or item
            // silently skips the write instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyDetailsItem = viewModel.getCompanyDetailsItem();

                viewModelCompanyDetailsItemJavaLangObjectNull = (viewModelCompanyDetailsItem) != (null);
                if (viewModelCompanyDetailsItemJavaLangObjectNull) {




                    viewModelCompanyDetailsItem.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edited text from mboundView6 into the car item's name. The write needs three non-null
     * links: view model, company item and car item.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailsItem.carItem.name
            //         is viewModel.companyDetailsItem.carItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.companyDetailsItem
            grand.jazz.companydetails.response.CompanyDetailsItem viewModelCompanyDetailsItem = null;
            // viewModel.companyDetailsItem.carItem
            grand.jazz.companydetails.response.CarItem viewModelCompanyDetailsItemCarItem = null;
            // viewModel.companyDetailsItem.carItem != null
            boolean viewModelCompanyDetailsItemCarItemJavaLangObjectNull = false;
            // viewModel
            grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyDetailsItem != null
            boolean viewModelCompanyDetailsItemJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyDetailsItem = viewModel.getCompanyDetailsItem();

                viewModelCompanyDetailsItemJavaLangObjectNull = (viewModelCompanyDetailsItem) != (null);
                if (viewModelCompanyDetailsItemJavaLangObjectNull) {


                    // The car item can be absent even when the company item exists; in that case
                    // the edit is discarded.
                    viewModelCompanyDetailsItemCarItem = viewModelCompanyDetailsItem.getCarItem();

                    viewModelCompanyDetailsItemCarItemJavaLangObjectNull = (viewModelCompanyDetailsItemCarItem) != (null);
                    if (viewModelCompanyDetailsItemCarItemJavaLangObjectNull) {




                        viewModelCompanyDetailsItemCarItem.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edited text from mboundView7 into the car item's description, guarded by the same
     * three-level null chain as the car name listener.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailsItem.carItem.description
            //         is viewModel.companyDetailsItem.carItem.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;
            // viewModel.companyDetailsItem
            grand.jazz.companydetails.response.CompanyDetailsItem viewModelCompanyDetailsItem = null;
            // viewModel.companyDetailsItem != null
            boolean viewModelCompanyDetailsItemJavaLangObjectNull = false;
            // viewModel.companyDetailsItem.carItem
            grand.jazz.companydetails.response.CarItem viewModelCompanyDetailsItemCarItem = null;
            // viewModel.companyDetailsItem.carItem != null
            boolean viewModelCompanyDetailsItemCarItemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyDetailsItem = viewModel.getCompanyDetailsItem();

                viewModelCompanyDetailsItemJavaLangObjectNull = (viewModelCompanyDetailsItem) != (null);
                if (viewModelCompanyDetailsItemJavaLangObjectNull) {


                    viewModelCompanyDetailsItemCarItem = viewModelCompanyDetailsItem.getCarItem();

                    viewModelCompanyDetailsItemCarItemJavaLangObjectNull = (viewModelCompanyDetailsItemCarItem) != (null);
                    if (viewModelCompanyDetailsItemCarItemJavaLangObjectNull) {




                        viewModelCompanyDetailsItemCarItem.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edited text from tvCompanyName into the company item's name; a null view model or
     * company item drops the edit.
     */
    private InverseBindingListener tvCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailsItem.name
            //         is viewModel.companyDetailsItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCompanyName);
            // viewModel.companyDetailsItem != null
            boolean viewModelCompanyDetailsItemJavaLangObjectNull = false;
            // viewModel.companyDetailsItem
            grand.jazz.companydetails.response.CompanyDetailsItem viewModelCompanyDetailsItem = null;
            // viewModel
            grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyDetailsItem = viewModel.getCompanyDetailsItem();

                viewModelCompanyDetailsItemJavaLangObjectNull = (viewModelCompanyDetailsItem) != (null);
                if (viewModelCompanyDetailsItemJavaLangObjectNull) {




                    viewModelCompanyDetailsItem.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 means the view model was replaced or reported a general change,
     * 0x2 means its companyDetailsItem changed, and 0x4 means a full rebind that also attaches
     * listeners. Starting at -1 makes hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Current view model; it is null until setCompanyDetailsViewModel runs, and every read of it
     * is null-checked.
     */
    @Nullable
    private CompanyDetailsViewModel mCompanyDetailsViewModel;

    /**
     * Gets the eleven layout views out of the root, clears their binding tags and creates the two
     * click wrappers. It ends by scheduling a full binding pass, so listeners and content are
     * applied before the first frame that needs them.
     */
    public FragmentCompanyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is the view model registered in
        // setCompanyDetailsViewModel.
        super(bindingComponent, root, 1);
        // 11 is the number of tagged views in the layout; each index used below (0 to 10) picks
        // one view from the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCompanyDetailsAccept = (Button) bindings[9];
        // The tag was only used to find the view during mapping; clearing it leaves each tag free
        // for other uses.
        this.btnCompanyDetailsAccept.setTag(null);
        this.btnCompanyDetailsReject = (Button) bindings[10];
        this.btnCompanyDetailsReject.setTag(null);
        this.ivCategoriesIcon = (ImageView) bindings[1];
        this.ivCategoriesIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ScaleRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCompanyName = (TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on to choose
        // accept or reject.
        mCallback4 = new OnClickListener(this, 1);
        // Without this call nothing would be bound until the view model was set, and the click
        // listeners and text watchers, which only the 0x4 bit installs, would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing because 0x4 already causes every group in
                // executeBindings to run: 0x4 & 0x7 and 0x4 & 0x5 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to apply; the flags are read under
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 26: id of the companyDetailsViewModel variable
        if (26 == variableId) {
            setCompanyDetailsViewModel((CompanyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyDetailsViewModel(@Nullable CompanyDetailsViewModel ViewModel) {
        // Moves the change subscription from the old view model to the new one in slot 0, so later
        // notifications from it reach onFieldChange; passing null just drops the subscription.
        updateRegistration(0, ViewModel);
        this.mCompanyDetailsViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps bits already pending from earlier changes that have not yet been
            // applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own variable changed.
        notifyPropertyChanged(26);
        // Coalesces with other pending requests; several setters in a row still lead to one
        // binding pass.
        super.requestRebind();
    }
    @Nullable
    public CompanyDetailsViewModel getCompanyDetailsViewModel() {
        return mCompanyDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyDetailsViewModel((CompanyDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to a dirty bit. Id 0 sets 0x1 and id 25 sets 0x2; any
     * other property is ignored and returns false, so changes to fields this layout does not read
     * cause no rebind.
     */
    private boolean onChangeCompanyDetailsViewModel(CompanyDetailsViewModel CompanyDetailsViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 25: companyDetailsItem changed
        if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelShowOperationsButtons
        int viewModelShowOperationsButtons = 0;
        // viewModelCompanyDetailsItemImage
        java.lang.String viewModelCompanyDetailsItemImage = null;
        // viewModelCompanyDetailsItemCarItemImage
        java.lang.String viewModelCompanyDetailsItemCarItemImage = null;
        // viewModelCompanyDetailsItemCarItem
        grand.jazz.companydetails.response.CarItem viewModelCompanyDetailsItemCarItem = null;
        // viewModel.companyDetailsItem.name
        java.lang.String viewModelCompanyDetailsItemName = null;
        // viewModel.companyDetailsItem
        grand.jazz.companydetails.response.CompanyDetailsItem viewModelCompanyDetailsItem = null;
        // viewModel.companyDetailsItem != null
        boolean viewModelCompanyDetailsItemJavaLangObjectNull = false;
        // viewModel.companyDetailsItem.description
        java.lang.String viewModelCompanyDetailsItemDescription = null;
        // viewModel
        grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;
        // viewModelCompanyDetailsItemCarItemDescription
        java.lang.String viewModelCompanyDetailsItemCarItemDescription = null;
        // viewModelCompanyDetailsItemCarItemName
        java.lang.String viewModelCompanyDetailsItemCarItemName = null;
        // viewModel.companyDetailsItem.rate2
        int viewModelCompanyDetailsItemRate2 = 0;

        // Reads the model only when some bit is set. When a link is null, the strings stay null
        // and the rating stays 0, and those defaults are still pushed into the views below.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the company item null as well, so the car item check
                // below is skipped too.
                if (viewModel != null) {
                    // read viewModel.companyDetailsItem
                    viewModelCompanyDetailsItem = viewModel.getCompanyDetailsItem();

                    viewModelCompanyDetailsItemJavaLangObjectNull = (viewModelCompanyDetailsItem) != (null);
                    if (viewModelCompanyDetailsItemJavaLangObjectNull) {


                        // read viewModel.companyDetailsItem.name
                        viewModelCompanyDetailsItemName = viewModelCompanyDetailsItem.getName();
                        // read viewModel.companyDetailsItem.carItem
                        viewModelCompanyDetailsItemCarItem = viewModelCompanyDetailsItem.getCarItem();
                        // read viewModel.companyDetailsItem.rate2
                        viewModelCompanyDetailsItemRate2 = viewModelCompanyDetailsItem.getRate2();
                        // read viewModel.companyDetailsItem.image
                        viewModelCompanyDetailsItemImage = viewModelCompanyDetailsItem.getImage();
                        // read viewModel.companyDetailsItem.description
                        viewModelCompanyDetailsItemDescription = viewModelCompanyDetailsItem.getDescription();
                    }
                }


                // Separate from the block above because the car item can be null even when the
                // company item is present.
                if (viewModelCompanyDetailsItemCarItem != null) {
                    // read viewModel.companyDetailsItem.carItem.image
                    viewModelCompanyDetailsItemCarItemImage = viewModelCompanyDetailsItemCarItem.getImage();
                    // read viewModel.companyDetailsItem.carItem.description
                    viewModelCompanyDetailsItemCarItemDescription = viewModelCompanyDetailsItemCarItem.getDescription();
                    // read viewModel.companyDetailsItem.carItem.name
                    viewModelCompanyDetailsItemCarItemName = viewModelCompanyDetailsItemCarItem.getName();
                }


                // The 0x5 mask covers a view model replacement and a full rebind, but not a
                // companyDetailsItem change. For example, dirtyFlags 0x2 gives 0x2 & 0x5 = 0, so
                // the button row keeps its current visibility.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.showOperationsButtons
                    viewModelShowOperationsButtons = viewModel.getShowOperationsButtons();
                }
        }
        // Listeners and text watchers are attached only on a full rebind; attaching them on every
        // pass would be repeated work, because they read mCompanyDetailsViewModel when they fire
        // and so never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCompanyDetailsAccept.setOnClickListener(mCallback4);
            this.btnCompanyDetailsReject.setOnClickListener(mCallback5);
            // Only the after-change callback, the inverse listener, is supplied; the three other
            // watcher callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCompanyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCompanyNameandroidTextAttrChanged);
        }
        // Any change to the view model or its item rewrites all seven content views, because all
        // of them hang off the same company item.
        if ((dirtyFlags & 0x7L) != 0) {

            ServiceItemViewModel.setImageUrl(this.ivCategoriesIcon, viewModelCompanyDetailsItemImage);
            // The int rate2 is widened to the float rating; with no company item it is 0.
            this.mboundView3.setRating(viewModelCompanyDetailsItemRate2);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCompanyDetailsItemDescription);
            ServiceItemViewModel.setImageUrl(this.mboundView5, viewModelCompanyDetailsItemCarItemImage);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCompanyDetailsItemCarItemName);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCompanyDetailsItemCarItemDescription);
            TextViewBindingAdapter.setText(this.tvCompanyName, viewModelCompanyDetailsItemName);
        }
        // With no view model the value stays 0, which is View.VISIBLE, so the button row is shown.
        // The int goes straight to setVisibility, so the view model has to return one of View's
        // visibility constants.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView8.setVisibility(viewModelShowOperationsButtons);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. A null view model
        // makes either click a no-op, and any other id does nothing.
        switch(sourceId) {
            // Source id 1 belongs to mCallback4, which is attached to the accept button.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.acceptOrderClick();
                }
                break;
            }
            // Source id 2 belongs to mCallback5, which is attached to the reject button.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel viewModel = mCompanyDetailsViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rejectOrderClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the overload below lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_company_details into the given parent and returns the binding that
        // DataBindingUtil creates for it; attachToRoot controls whether the view is added to that
        // parent.
        return (FragmentCompanyDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, grand.jazz.R.layout.fragment_company_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout params that a parent would supply are not
        // resolved, and then binds the new view directly.
        return bind(inflater.inflate(grand.jazz.R.layout.fragment_company_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCompanyDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_company_details_0. A view
        // without that tag, including one with a null tag, is rejected with a RuntimeException
        // rather than mapped against the wrong indices.
        if (!"layout/fragment_company_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompanyDetailsBinding(bindingComponent, view);
    }
}
