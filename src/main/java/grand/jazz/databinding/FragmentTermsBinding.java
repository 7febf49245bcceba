/*
 * Binds the terms screen layout to a TermsViewModel. The name of the model's TermsItem is shown in
 * one TextView, and edits typed into that TextView are written back into the same item. A caller
 * inflates or binds a view through the static factories, then supplies the model with
 * setTermsViewModel or setVariable. That setter, and change notifications from the model, set bits
 * in mDirtyFlags and request a rebind. executeBindings later consumes those bits: it pushes the
 * name into the view and, on a full pass, attaches the text watcher that drives the write-back
 * listener.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import grand.jazz.termsandconditions.response.TermsItem;
import grand.jazz.termsandconditions.viewmodel.TermsViewModel;

public class FragmentTermsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PanoramaImageView ivTermsHeaderPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CardView mediaCardView;
    @NonNull
    public final TextView tvAboutUsDetails;
    /**
     * Copies the TextView's current text into TermsItem.setName. It is attached as a text watcher
     * only when executeBindings runs with bit 4 set.
     */
    private InverseBindingListener tvAboutUsDetailsandroidTextAttrChanged;
    /**
     * Bit 1 means the view model was replaced or all its properties changed, bit 2 means property
     * id 56 changed, and bit 4 means invalidateAll asked for a full pass. Any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private TermsViewModel mTermsViewModel;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, for views found by id rather than by
        // binding tag: the header photo goes to slot 2 and the card to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_terms_header_photo, 2);
        sViewsWithIds.put(R.id.media_card_view, 3);
    }

    public FragmentTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which holds the view model;
        // updateRegistration(0, ...) and onFieldChange case 0 use the same slot.
        super(bindingComponent, root, 1);
        this.tvAboutUsDetailsandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentTermsBinding.this.tvAboutUsDetails);
                TermsViewModel termsViewModel = FragmentTermsBinding.this.mTermsViewModel;
                int falseValue = 0;
                // If the model or its TermsItem is null, the typed text is dropped and nothing is
                // created to hold it.
                boolean termsViewModelJavaLangObjectNull = (termsViewModel != null ? 1 : 0) != 0;
                if (termsViewModelJavaLangObjectNull) {
                    TermsItem termsItem = termsViewModel.getTermsItem();
                    int termsItemJavaLangObjectNull = termsItem != null ? 1 : falseValue;
                    if (termsItemJavaLangObjectNull != 0) {
                        termsItem.setName(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Four views are mapped: the root at 0, the text view at 1, and the two id-mapped views at
        // 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTermsHeaderPhoto = (PanoramaImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mediaCardView = (CardView) bindings[3];
        this.tvAboutUsDetails = (TextView) bindings[1];
        this.tvAboutUsDetails.setTag((Object) null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Replaces the -1 placeholder with bit 4 alone, so the first pass both sets the text and
        // attaches the watcher.
        invalidateAll();
    }

    @Nullable
    public TermsViewModel getTermsViewModel() {
        return this.mTermsViewModel;
    }

    public void setTermsViewModel(@Nullable TermsViewModel termsViewModel) {
        // Moves observation from any previous model to this one in slot 0; a null model leaves
        // nothing observed.
        updateRegistration(0, termsViewModel);
        this.mTermsViewModel = termsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 57 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsViewModel((TermsViewModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeTermsViewModel(TermsViewModel termsViewModel, int fieldId) {
        // Field id 0 is handled like a new model (bit 1), id 56 sets bit 2, and any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId != 56) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    protected void executeBindings() {
        String name;
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TermsViewModel termsViewModel = this.mTermsViewModel;
        // Any of bits 1, 2 or 4 re-reads the name, and a null model or item yields null text. For
        // example, a change to field 56 alone gives 2 & 7 = 2, so the text is refreshed but the
        // watcher is not re-attached (2 & 4 = 0).
        if ((dirtyFlags & 7) != 0) {
            TermsItem termsItem = null;
            if (termsViewModel != null) {
                termsItem = termsViewModel.getTermsItem();
            }
            if (termsItem != null) {
                name = termsItem.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvAboutUsDetails, name);
        }
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvAboutUsDetails, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvAboutUsDetailsandroidTextAttrChanged);
        }
    }

    /**
     * Overwrites the bits rather than ORing them. Bit 4 alone still passes the mask 7 check, so
     * the text is refreshed as well.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only id 57 is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 57 :
                setTermsViewModel((TermsViewModel) variable);
                return variableSet;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTermsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_terms, root, attachToRoot, bindingComponent);
    }

    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_terms, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's root tag causes a RuntimeException that
        // names the tag found.
        if ("layout/fragment_terms_0".equals(view.getTag())) {
            return new FragmentTermsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
