/*
 * Connects activity_splash_screen to a SplashScreenViewModel that it observes. Setting or changing
 * the view model schedules a pass, and the pass reads controlsVisibility onto the controls group.
 * On a full refresh it also attaches three click listeners, which send each tap back to this
 * binding with a source id of 1, 2 or 3, and the tap then goes to the matching view model method.
 * The static inflate and bind methods build the binding either through DataBindingUtil or after
 * checking the root's layout tag.
 */
package grand.jazz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.base.views.SplashScreenViewModel;

/**
 * Binds activity_splash_screen to a SplashScreenViewModel: the guest's choices show by its
 * controlsVisibility, and their taps go to loginClick, activateClick and skipClick.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnSplashActivate;
    @NonNull
    public final Button btnSplashLogin;
    @NonNull
    public final LinearLayout llSplashControls;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSplashSkip;
    // variables
    @Nullable
    private SplashScreenViewModel mSplashScreenViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySplashScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the view model, which is registered under local field id 0.
        super(bindingComponent, root, 1);
        // 0 is the root; 1 to 4 are the views tagged binding_1 to binding_4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The tags are cleared from each mapped view after it is assigned.
        this.btnSplashActivate = (Button) bindings[3];
        this.btnSplashActivate.setTag(null);
        this.btnSplashLogin = (Button) bindings[2];
        this.btnSplashLogin.setTag(null);
        this.llSplashControls = (LinearLayout) bindings[1];
        this.llSplashControls.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSplashSkip = (TextView) bindings[4];
        this.tvSplashSkip.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Runs after the listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, but the pass checks 0x3 for visibility, so a full refresh updates
            // both the visibility and the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flags start at -1, until a pass sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the splash view model's id, so a caller can tell whether this
        // layout uses that variable.
        boolean variableSet = true;
        // 55: splashScreenViewModel
        if (55 == variableId) {
            // Any other type passed under this id fails the cast.
            setSplashScreenViewModel((SplashScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSplashScreenViewModel(@Nullable SplashScreenViewModel SplashScreenViewModel) {
        // Starts observing the new view model as local field 0 and stops observing the previous
        // one, and null unregisters.
        updateRegistration(0, SplashScreenViewModel);
        this.mSplashScreenViewModel = SplashScreenViewModel;
        synchronized (this) {
            // 0x1 marks the view model as replaced, which rereads controlsVisibility but does not
            // reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that its own variable changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public SplashScreenViewModel getSplashScreenViewModel() {
        return mSplashScreenViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed, so any other id is ignored.
            case 0:
                return onChangeSplashScreenViewModel((SplashScreenViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSplashScreenViewModel(SplashScreenViewModel SplashScreenViewModel, int fieldId) {
        // Only fieldId 0, a change of every property, marks the binding dirty, and any other
        // property id returns false and causes no pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, View.VISIBLE, when there is no view model.
        int controlsVisibility = 0;
        SplashScreenViewModel splashScreenViewModel = mSplashScreenViewModel;
        // For example, a view model set after the first pass leaves flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so visibility is reread.
        if ((dirtyFlags & 0x3L) != 0) {
            if (splashScreenViewModel != null) {
                // read splashScreenViewModel.controlsVisibility
                controlsVisibility = splashScreenViewModel.getControlsVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when 0x1 or 0x2 is set, so later passes leave the visibility alone
            // otherwise.
            this.llSplashControls.setVisibility(controlsVisibility);
        }
        // With flags 0x1, 0x1 & 0x2 is 0, so the listeners are attached only on a full refresh and
        // never twice because of a view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSplashLogin.setOnClickListener(mCallback1);
            this.btnSplashActivate.setOnClickListener(mCallback2);
            this.tvSplashSkip.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A tap while no view model is set does nothing.
        SplashScreenViewModel splashScreenViewModel = mSplashScreenViewModel;
        if (splashScreenViewModel == null) {
            return;
        }
        // Source ids match those given to the listeners in the constructor, and any other id does
        // nothing.
        switch (sourceId) {
            case 1:
                splashScreenViewModel.loginClick();
                break;
            case 2:
                splashScreenViewModel.activateClick();
                break;
            case 3:
                splashScreenViewModel.skipClick();
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashScreenViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_splash_screen, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the splash layout's root tag and throws otherwise.
        if (!"layout/activity_splash_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashScreenBinding(bindingComponent, view);
    }
}
