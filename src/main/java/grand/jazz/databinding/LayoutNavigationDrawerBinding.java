/*
 * Gives typed access to the views of the layout_navigation_drawer layout: mapBindings places each
 * view in a 19-slot array and the constructor casts each slot into its field. A MenuViewModel can
 * be set and read back, but no view takes a value from it, since setMenuViewModel only stores the
 * reference and executeBindings only reads and clears the dirty flags. Callers reach the class
 * through the static inflate and bind methods, and bind accepts only a view whose tag marks it as
 * this layout's root.
 */
package grand.jazz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import grand.jazz.R;
import grand.jazz.menu.MenuViewModel;

public class LayoutNavigationDrawerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; the root is not listed, so
        // slot 0 is found through its root tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dl_main_navigation_menu, 1);
        sViewsWithIds.put(R.id.rl_navigation_drawer, 2);
        sViewsWithIds.put(R.id.ll_base_action_bar_container, 3);
        sViewsWithIds.put(R.id.rlt_main_header, 4);
        sViewsWithIds.put(R.id.iv_add_post_base_back, 5);
        sViewsWithIds.put(R.id.tv_main_title, 6);
        sViewsWithIds.put(R.id.fl_home_container, 7);
        sViewsWithIds.put(R.id.pb_base_loading_bar, 8);
        sViewsWithIds.put(R.id.rl_navigation_drawer_header, 9);
        sViewsWithIds.put(R.id.rl_navigation_drawer_video, 10);
        sViewsWithIds.put(R.id.vv_navigation_drawer_video, 11);
        sViewsWithIds.put(R.id.iv_navigation_drawer_user_image, 12);
        sViewsWithIds.put(R.id.tv_navigation_drawer_user_name, 13);
        sViewsWithIds.put(R.id.tv_navigation_drawer_user_email, 14);
        sViewsWithIds.put(R.id.rv_navigation_drawer_list, 15);
        // The ids grand_logo and grandLogo both map to the field name grandLogo, so slot 16 keeps
        // grandLogo and slot 18 is held in grandLogo1.
        sViewsWithIds.put(R.id.grand_logo, 16);
        sViewsWithIds.put(R.id.bygrand, 17);
        sViewsWithIds.put(R.id.grandLogo, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bygrand;
    @NonNull
    public final android.support.v4.widget.DrawerLayout dlMainNavigationMenu;
    @NonNull
    public final android.widget.FrameLayout flHomeContainer;
    @NonNull
    public final android.widget.RelativeLayout grandLogo;
    @NonNull
    public final android.widget.ImageView grandLogo1;
    @NonNull
    public final android.widget.ImageView ivAddPostBaseBack;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivNavigationDrawerUserImage;
    @NonNull
    public final android.widget.LinearLayout llBaseActionBarContainer;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView pbBaseLoadingBar;
    @NonNull
    public final android.widget.RelativeLayout rlNavigationDrawer;
    @NonNull
    public final android.widget.RelativeLayout rlNavigationDrawerHeader;
    @NonNull
    public final android.widget.RelativeLayout rlNavigationDrawerVideo;
    @NonNull
    public final android.widget.RelativeLayout rltMainHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNavigationDrawerList;
    @NonNull
    public final android.widget.TextView tvMainTitle;
    @NonNull
    public final android.widget.TextView tvNavigationDrawerUserEmail;
    @NonNull
    public final android.widget.TextView tvNavigationDrawerUserName;
    @NonNull
    public final android.widget.ImageView vvNavigationDrawerVideo;
    // variables
    @Nullable
    private MenuViewModel mMenuViewModel;


    /**
     * Only the root has its tag cleared before setRootTag stores this binding on it; every other
     * view is listed by id in sViewsWithIds.
     */
    public LayoutNavigationDrawerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        this.bygrand = (android.widget.LinearLayout) bindings[17];
        this.dlMainNavigationMenu = (android.support.v4.widget.DrawerLayout) bindings[1];
        this.flHomeContainer = (android.widget.FrameLayout) bindings[7];
        this.grandLogo = (android.widget.RelativeLayout) bindings[16];
        this.grandLogo1 = (android.widget.ImageView) bindings[18];
        this.ivAddPostBaseBack = (android.widget.ImageView) bindings[5];
        this.ivNavigationDrawerUserImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[12];
        this.llBaseActionBarContainer = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBaseLoadingBar = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.rlNavigationDrawer = (android.widget.RelativeLayout) bindings[2];
        this.rlNavigationDrawerHeader = (android.widget.RelativeLayout) bindings[9];
        this.rlNavigationDrawerVideo = (android.widget.RelativeLayout) bindings[10];
        this.rltMainHeader = (android.widget.RelativeLayout) bindings[4];
        this.rvNavigationDrawerList = (android.support.v7.widget.RecyclerView) bindings[15];
        this.tvMainTitle = (android.widget.TextView) bindings[6];
        this.tvNavigationDrawerUserEmail = (android.widget.TextView) bindings[14];
        this.tvNavigationDrawerUserName = (android.widget.TextView) bindings[13];
        this.vvNavigationDrawerVideo = (android.widget.ImageView) bindings[11];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the scheduled executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bit 0x1 already set; either bit only keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // 37 is the only variable id accepted; any other id returns false and changes nothing.
        if (37 == variableId) {
            setMenuViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuViewModel(@Nullable MenuViewModel MenuViewModel) {
        // Stores the reference only: no observable slot is registered and no dirty bit is set, so
        // setting the model neither schedules a rebind nor makes onFieldChange fire for it.
        this.mMenuViewModel = MenuViewModel;
    }
    @Nullable
    public MenuViewModel getMenuViewModel() {
        return mMenuViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeMenuViewModel; no other slot exists, so every other localFieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModel((MenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuViewModel(MenuViewModel MenuViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and no view depends on them, so a pass
        // only empties them and hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        // Uses the default DataBindingComponent; every inflate overload ends up inflating
        // R.layout.layout_navigation_drawer.
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutNavigationDrawerBinding>inflate(inflater, R.layout.layout_navigation_drawer, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static LayoutNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.layout_navigation_drawer, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNavigationDrawerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNavigationDrawerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and throws instead
        // of being bound.
        if (!"layout/layout_navigation_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNavigationDrawerBinding(bindingComponent, view);
    }
}
