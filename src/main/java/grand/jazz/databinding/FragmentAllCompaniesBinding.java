/*
 * Binds the fragment_all_companies layout, whose only bound view is a RecyclerView at the root, to
 * an AllCompaniesViewModel by installing that model's CompaniesAdapter on the list. Callers get an
 * instance from inflate or bind, then pass the model through setAllCompaniesViewModel or
 * setVariable with id 5. The setter registers for the model's change events, marks a dirty bit and
 * requests a rebind. Later change reports reach onFieldChange, which sets more bits.
 * executeBindings then reads and clears the shared mDirtyFlags under the object lock and reapplies
 * the adapter whenever any bit is set.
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
import grand.jazz.companies.viewmodel.AllCompaniesViewModel;

public class FragmentAllCompaniesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RecyclerView allCompaniesList;
    /**
     * Dirty bits: 1 means the view model was replaced or reported property 0, 2 means it reported
     * property 24, and 4 means a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private AllCompaniesViewModel mAllCompaniesViewModel;

    public FragmentAllCompaniesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 reserves one observer slot, slot 0, which setAllCompaniesViewModel later
        // fills.
        super(bindingComponent, root, 1);

        // Collects a single view. With no includes and no id map, index 0 is the RecyclerView that
        // forms the layout root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        RecyclerView allcompanieslist = (RecyclerView) bindings[0];

        this.allCompaniesList = allcompanieslist;
        // Clears the layout tag string that bind checked; setRootTag below then ties the root view
        // to this binding.
        this.allCompaniesList.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits collapse to the invalidate bit 4,
            // which the 0x7 mask in executeBindings still covers.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 5 is the binding variable id of allCompaniesViewModel
        if (5 == variableId) {
            setAllCompaniesViewModel((AllCompaniesViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAllCompaniesViewModel(@Nullable AllCompaniesViewModel allCompaniesViewModel) {

        // Listens on the new view model through slot 0 and drops any registration on the previous
        // one, so the model's later changes arrive in onFieldChange.
        updateRegistration(0, allCompaniesViewModel);
        this.mAllCompaniesViewModel = allCompaniesViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        // The binding is itself observable, and this tells its own listeners that variable 5
        // changed.
        notifyPropertyChanged(5);

        super.requestRebind();
    }

    @Nullable
    public AllCompaniesViewModel getAllCompaniesViewModel() {
        return mAllCompaniesViewModel;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldBitset) {
        switch (fieldId) {

            case 0:
                // fieldBitset carries the property id reported by the view model;
                // onChangeAllCompaniesViewModel receives it under the name fieldId.
                return onChangeAllCompaniesViewModel((AllCompaniesViewModel) object, fieldBitset);
        }

        return false;
    }

    private boolean onChangeAllCompaniesViewModel(AllCompaniesViewModel allCompaniesViewModel, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        // Example: the model reports property 24, so the flags become 2, and because 2 & 0x7 is
        // nonzero the next pass refetches the adapter and sets it again.
        if (fieldId == 24) {

            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        // Other property ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change reported while bindings
            // run sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }

        AllCompaniesViewModel allCompaniesViewModel = mAllCompaniesViewModel;

        CompaniesAdapter adapterCompaniesAdapter = null;

        // With a null view model the adapter stays null, so the next step detaches any adapter
        // from the list.
        if ((((dirtyFlags & 0x7) != 0) && (allCompaniesViewModel != null))) {

            adapterCompaniesAdapter = allCompaniesViewModel.getCompaniesAdapter();
        }

        if ((dirtyFlags & 0x7) != 0) {

            this.allCompaniesList.setAdapter(adapterCompaniesAdapter);
        }
    }


    @NonNull

    public static FragmentAllCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentAllCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates the layout under the optional parent and returns the binding it
        // creates for this layout id.
        return (FragmentAllCompaniesBinding) DataBindingUtil.<FragmentAllCompaniesBinding>inflate(inflater, R.layout.fragment_all_companies, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static FragmentAllCompaniesBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentAllCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_all_companies, null, false), bindingComponent);
    }

    @NonNull

    public static FragmentAllCompaniesBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentAllCompaniesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Rejects any view whose root does not carry this layout's tag, which happens, for
        // example, when a view inflated from another layout is passed in.
        if (!"layout/fragment_all_companies_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentAllCompaniesBinding(bindingComponent, view);
    }
}
