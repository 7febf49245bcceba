/*
 * Binds fragment_cars, whose single view is an AnimatedRecyclerView exposed as the public
 * animatedList, to a CarsViewModel by installing that model's CarsAdapter on it. Setting the model
 * through setCarsViewModel or setVariable id 9 registers this binding as an observer in slot 0,
 * marks bit 1 and asks for a rebind. Change reports for property 8 arrive through onFieldChange
 * and mark bit 2. executeBindings clears the shared flag word under the object lock and sets the
 * adapter again when any of the three bits is set.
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

import com.mlsdev.animatedrv.AnimatedRecyclerView;

import grand.jazz.R;
import grand.jazz.cars.view.CarsAdapter;
import grand.jazz.cars.viewmodel.CarsViewModel;

public class FragmentCarsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AnimatedRecyclerView animatedList;
    /**
     * Bits: 1 for a replaced or wholly changed view model, 2 for property 8, and 4 for
     * invalidateAll. The value -1 marks everything dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private CarsViewModel mCarsViewModel;

    public FragmentCarsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // One view is collected, and index 0 is the root AnimatedRecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        AnimatedRecyclerView list = (AnimatedRecyclerView) bindings[0];

        this.animatedList = list;
        // Drops the layout tag once the view is captured; setRootTag then links the root to this
        // binding.
        this.animatedList.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidate bit 4 alone, which the 0x7 mask still
            // catches.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Stays true from any setter or change report until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 9 is the binding variable id of carsViewModel
        if (9 == variableId) {
            setCarsViewModel((CarsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCarsViewModel(@Nullable CarsViewModel carsViewModel) {

        // Moves observation from any previous view model to this one, so its property changes call
        // onFieldChange with slot 0.
        updateRegistration(0, carsViewModel);
        this.mCarsViewModel = carsViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        // Notifies listeners of this binding, not of the view model, that variable 9 changed.
        notifyPropertyChanged(9);

        super.requestRebind();
    }

    @Nullable
    public CarsViewModel getCarsViewModel() {
        return mCarsViewModel;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldBitset) {
        switch (fieldId) {

            case 0:
                // Slot 0 is the only registered slot; fieldBitset is the model's property id.
                return onChangeCarsViewModel((CarsViewModel) object, fieldBitset);
        }

        return false;
    }

    private boolean onChangeCarsViewModel(CarsViewModel carsViewModel, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        // Example: property 8 fires, the flags become 2, and 2 & 0x7 is nonzero, so the adapter is
        // fetched and set again on the next pass.
        if (fieldId == 8) {

            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and zeroing under the same lock as the setters keeps bits raised during
            // binding for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CarsAdapter adapterCarsAdapter = null;
        CarsViewModel carsViewModel = mCarsViewModel;

        // A null view model leaves the adapter null, so the list is emptied of its adapter.
        if ((((dirtyFlags & 0x7) != 0) && (carsViewModel != null))) {

            adapterCarsAdapter = carsViewModel.getCarsAdapter();
        }

        if ((dirtyFlags & 0x7) != 0) {

            this.animatedList.setAdapter(adapterCarsAdapter);
        }
    }


    @NonNull

    public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Delegates to DataBindingUtil, which inflates fragment_cars under the optional parent and
        // builds this binding for it.
        return (FragmentCarsBinding) DataBindingUtil.<FragmentCarsBinding>inflate(inflater, R.layout.fragment_cars, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, with a null parent, and validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_cars, null, false), bindingComponent);
    }

    @NonNull

    public static FragmentCarsBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentCarsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/fragment_cars_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentCarsBinding(bindingComponent, view);
    }
}
