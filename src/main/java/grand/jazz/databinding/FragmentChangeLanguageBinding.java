/*
 * Wraps the inflated fragment_change_language layout and exposes its TextView, radio group, two
 * radio buttons and button as public fields, so callers work with the views directly. A
 * ChangeLanguageViewModel can be stored through setChangeLanguageViewModel or setVariable id 13.
 * That setter neither registers for changes nor requests a rebind, and executeBindings only clears
 * the dirty flags without touching any view. The binding therefore gives typed access to the
 * layout's views rather than pushing model data into them. Instances come from the inflate
 * overloads or from bind, which checks the root's layout tag.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.changelanguage.ChangeLanguageViewModel;

public class FragmentChangeLanguageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the bindings array. These views are collected because they
        // carry an id, and slot 0 stays reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.rg_change_language_options, 2);
        sViewsWithIds.put(R.id.rb_change_language_english, 3);
        sViewsWithIds.put(R.id.rb_change_language_arabic, 4);
        sViewsWithIds.put(R.id.btn_change_language, 5);
    }

    @NonNull
    public final Button btnChangeLanguage;
    @NonNull

    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton rbChangeLanguageArabic;
    @NonNull
    public final RadioButton rbChangeLanguageEnglish;
    @NonNull
    public final RadioGroup rgChangeLanguageOptions;
    @NonNull
    public final TextView textView;
    /**
     * Bit 1 marks a change that onChangeChangeLanguageViewModel accepts, and bit 2 marks a full
     * invalidation. The initial -1 sets every bit until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private ChangeLanguageViewModel mChangeLanguageViewModel;

    public FragmentChangeLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot is reserved, although no setter in this binding fills it.
        super(bindingComponent, root, 1);

        // Six slots: the root at index 0 plus the five id-mapped views at 1 through 5, matching
        // the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        Button btnChangelanguage = (Button) bindings[5];
        LinearLayout rootlayout = (LinearLayout) bindings[0];
        RadioButton rbChangelanguagearabic = (RadioButton) bindings[4];
        RadioButton rbChangelanguageenglish = (RadioButton) bindings[3];
        RadioGroup rgChangelanguageoptions = (RadioGroup) bindings[2];
        TextView textview = (TextView) bindings[1];

        this.btnChangeLanguage = btnChangelanguage;
        this.rootLayout = rootlayout;
        // Only the root's tag is cleared, because the other five views are reached through their
        // ids.
        this.rootLayout.setTag(null);
        this.rbChangeLanguageArabic = rbChangelanguagearabic;
        this.rbChangeLanguageEnglish = rbChangelanguageenglish;
        this.rgChangeLanguageOptions = rgChangelanguageoptions;
        this.textView = textview;

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate bit 2 alone, discarding any pending bit 1.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // After invalidateAll this is true until executeBindings runs, because no other step
            // here clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 13 is the binding variable id of changeLanguageViewModel
        if (13 == variableId) {
            // A variable id other than 13 leaves the binding untouched and returns false.
            setChangeLanguageViewModel((ChangeLanguageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setChangeLanguageViewModel(@Nullable ChangeLanguageViewModel changeLanguageViewModel) {

        // Stores the reference only. With no updateRegistration, no dirty bit and no rebind
        // request, setting it changes nothing shown and leaves slot 0 unobserved.
        this.mChangeLanguageViewModel = changeLanguageViewModel;

    }

    @Nullable
    public ChangeLanguageViewModel getChangeLanguageViewModel() {
        return mChangeLanguageViewModel;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldBitset) {
        switch (fieldId) {

            case 0:
                // Only slot 0 is handled. fieldBitset is the property id, passed on as fieldId.
                return onChangeChangeLanguageViewModel((ChangeLanguageViewModel) object, fieldBitset);
        }

        return false;
    }

    private boolean onChangeChangeLanguageViewModel(ChangeLanguageViewModel changeLanguageViewModel, int fieldId) {

        // Property 0 sets bit 1, and every other property id is ignored.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, but no view is updated from them, so a
        // pass here only resets hasPendingBindings to false.
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }


    @NonNull

    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates the layout, optionally under a parent, and returns the binding
        // created for it.
        return (FragmentChangeLanguageBinding) DataBindingUtil.<FragmentChangeLanguageBinding>inflate(inflater, R.layout.fragment_change_language, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent and goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_change_language, null, false), bindingComponent);
    }

    @NonNull

    public static FragmentChangeLanguageBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChangeLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Throws for any root not tagged as this layout, so a mismatched view never reaches the
        // constructor's casts.
        if (!"layout/fragment_change_language_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentChangeLanguageBinding(bindingComponent, view);
    }
}
