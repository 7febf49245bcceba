/*
 * Binds the about-us layout to an AboutUsViewModel: the name of its AboutUsItem is shown in a
 * TextView, and edits to that TextView are written back to the item. setAboutUsViewModel registers
 * the view model as observable slot 0, and onChangeAboutUsViewModel turns its whole-object and
 * field 1 notices into dirty bits. executeBindings consumes those bits, re-reading the name when
 * any bit is set and attaching the text watcher only on a full invalidate. Two more views are
 * reached by id and exposed with no binding logic.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gjiazhe.panoramaimageview.PanoramaImageView;

import grand.jazz.R;
import grand.jazz.aboutus.response.AboutUsItem;
import grand.jazz.aboutus.viewmodel.AboutUsViewModel;

public class FragmentAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag and mapped to slots 2 and 3; they have no
     * expressions and keep their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_about_us_header_photo, 2);
        sViewsWithIds.put(R.id.media_card_view, 3);
    }
    @NonNull
    public final PanoramaImageView ivAboutUsHeaderPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CardView mediaCardView;
    @NonNull
    public final TextView tvAboutUsDetails;
    /**
     * Writes the TextView's text back through setName on the item, and drops the edit when the
     * view model or its item is null.
     */
    private InverseBindingListener tvAboutUsDetailsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of aboutUsViewModel.aboutUsItem.name
            //         is aboutUsViewModel.aboutUsItem.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAboutUsDetails);
            // localize variables for thread safety
            // aboutUsViewModel.aboutUsItem
            AboutUsItem aboutUsViewModelAboutUsItem = null;
            // aboutUsViewModel != null
            boolean aboutUsViewModelJavaLangObjectNull = false;
            // aboutUsViewModel
            AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
            // aboutUsViewModel.aboutUsItem != null
            boolean aboutUsViewModelAboutUsItemJavaLangObjectNull = false;



            aboutUsViewModelJavaLangObjectNull = (aboutUsViewModel) != (null);
            if (aboutUsViewModelJavaLangObjectNull) {


                aboutUsViewModelAboutUsItem = aboutUsViewModel.getAboutUsItem();

                aboutUsViewModelAboutUsItemJavaLangObjectNull = (aboutUsViewModelAboutUsItem) != (null);
                if (aboutUsViewModelAboutUsItemJavaLangObjectNull) {




                    aboutUsViewModelAboutUsItem.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 is the view model, 0x2 its aboutUsItem field and 0x4 a full invalidate; the starting
     * value of -1 marks everything as pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AboutUsViewModel mAboutUsViewModel;

    public FragmentAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 and 1 are found by tag, 2 and 3 through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Views found by id are captured without clearing any tag.
        this.ivAboutUsHeaderPhoto = (PanoramaImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaCardView = (CardView) bindings[3];
        this.tvAboutUsDetails = (TextView) bindings[1];
        this.tvAboutUsDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4. The text block's 0x7 mask still catches it, so
                // the first pass shows the name and also attaches the watcher.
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
        // variable id of aboutUsViewModel
        if (2 == variableId) {
            setAboutUsViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutUsViewModel(@Nullable AboutUsViewModel AboutUsViewModel) {
        updateRegistration(0, AboutUsViewModel);
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            // OR keeps a pending 0x4 bit, so a view model set early does not skip the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AboutUsViewModel getAboutUsViewModel() {
        return mAboutUsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutUsViewModel((AboutUsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1 and field 1 sets 0x2, and both fall inside the 0x7 mask that re-reads the
     * name; any other field id returns false.
     */
    private boolean onChangeAboutUsViewModel(AboutUsViewModel AboutUsViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: aboutUsItem changed
        else if (fieldId == 1) {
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
        // The flags are swapped out under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutUsViewModelAboutUsItemName = null;
        // localize variables for thread safety
        // aboutUsViewModel.aboutUsItem
        AboutUsItem aboutUsViewModelAboutUsItem = null;
        // aboutUsViewModel.aboutUsItem.name
        java.lang.String aboutUsViewModelAboutUsItemName1 = null;
        // aboutUsViewModel
        AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;



        // Any of the three bits triggers the read; a null view model or a null item leaves the
        // name null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.aboutUsItem
                    aboutUsViewModelAboutUsItem = aboutUsViewModel.getAboutUsItem();
                }


                if (aboutUsViewModelAboutUsItem != null) {
                    // read aboutUsViewModel.aboutUsItem.name
                    aboutUsViewModelAboutUsItemName1 = aboutUsViewModelAboutUsItem.getName();
                }
                aboutUsViewModelAboutUsItemName = aboutUsViewModelAboutUsItemName1;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvAboutUsDetails, aboutUsViewModelAboutUsItemName);
        }
        // The watcher is attached only on the 0x4 full-invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.tvAboutUsDetails, beforeTextChanged, onTextChanged, afterTextChanged, tvAboutUsDetailsandroidTextAttrChanged);
        }
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, grand.jazz.R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(grand.jazz.R.layout.fragment_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): aboutUsViewModel
        flag 1 (0x2L): aboutUsViewModel.aboutUsItem
        flag mapping end*/
}
