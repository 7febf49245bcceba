/*
 * Connects a single RecyclerView, which is the layout's root, to the adapter of a
 * CompaniesViewModel. Setting the view model registers it as an observable in slot 0 and marks
 * flag 0x1. Change events from it come back through onFieldChange, which sets 0x1 or 0x2.
 * setActiveCompaniesViewModel and invalidateAll each request a rebind, and that pass snapshots and
 * clears the flags, reads getCompaniesAdapter and hands the result to setAdapter. The static
 * inflate and bind methods create the binding only for a view carrying the layout's root tag.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.companies.view.CompaniesAdapter;
import grand.jazz.companies.viewmodel.CompaniesViewModel;

/**
 * Binds fragment_companies: one RecyclerView (the root) whose adapter comes from the bound
 * CompaniesViewModel.
 */
public class FragmentCompaniesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RecyclerView mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CompaniesViewModel mActiveCompaniesViewModel;

    public FragmentCompaniesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model that
        // setActiveCompaniesViewModel registers.
        super(bindingComponent, root, 1);
        // One binding in total, index 0, the root; with no includes and no id map it is found by
        // its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RecyclerView) bindings[0];
        // The layout tag is cleared first, and setRootTag then stores this binding on the root,
        // which here is the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the list is given an adapter, possibly null, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests the mask 0x7, so this bit
                // alone is enough to reread the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, the full-refresh one included, counts as pending until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of activeCompaniesViewModel
        if (3 == variableId) {
            setActiveCompaniesViewModel((CompaniesViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setActiveCompaniesViewModel(@Nullable CompaniesViewModel ActiveCompaniesViewModel) {
        // Observes the new model in slot 0 in place of the previous one, so its change events
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, ActiveCompaniesViewModel);
        this.mActiveCompaniesViewModel = ActiveCompaniesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 3 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CompaniesViewModel getActiveCompaniesViewModel() {
        return mActiveCompaniesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveCompaniesViewModel((CompaniesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveCompaniesViewModel(CompaniesViewModel ActiveCompaniesViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 24: companiesAdapter changed
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and marks nothing, so only these two kinds of change
        // reach the list.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompaniesAdapter activeCompaniesViewModelCompaniesAdapter = null;
        CompaniesViewModel activeCompaniesViewModel = mActiveCompaniesViewModel;

        // Example: after only companiesAdapter changed the flags are 0x2, and 0x2 & 0x7 is
        // nonzero, so the adapter is reread; each of the three bits leads here.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the adapter stays null, and the step below passes that null
                // to setAdapter, detaching any previous adapter.
                if (activeCompaniesViewModel != null) {
                    // read activeCompaniesViewModel.companiesAdapter
                    activeCompaniesViewModelCompaniesAdapter = activeCompaniesViewModel.getCompaniesAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setAdapter(activeCompaniesViewModelCompaniesAdapter);
        }
    }
    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets DataBindingUtil resolve this
        // class from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCompaniesBinding>inflate(inflater, R.layout.fragment_companies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_companies, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCompaniesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompaniesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_companies carries this tag; any other view is rejected before
        // its views are cast.
        if (!"layout/fragment_companies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompaniesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activeCompaniesViewModel
        flag 1 (0x2L): activeCompaniesViewModel.companiesAdapter
        flag 2 (0x4L): null
        flag mapping end*/
}
