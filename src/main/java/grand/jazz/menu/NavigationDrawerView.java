/*
 * Hosts the app's side navigation drawer and sends each menu pick to a screen or action inside the
 * hosting MainActivity. init inflates the drawer layout, then setEvents wires the toggle button,
 * the menu list, the profile header and the credits dialog, and setUserDetails fills the header
 * from stored user details. Menu picks arrive through the MenuAdapter's LiveData. They clear the
 * fragment stack and add the chosen fragment through MovementManager, or run a one-off
 * MenuViewModel action. Orders, chats and notifications do nothing unless MainActivity.isLogin
 * reports a logged-in user.
 */
package grand.jazz.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.aboutus.view.AboutUsFragment;
import grand.jazz.base.MUT;
import grand.jazz.base.MovementManager;
import grand.jazz.base.SplashScreen;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.chatlist.view.ChatListFragment;
import grand.jazz.companies.view.AllCompaniesFragment;
import grand.jazz.databinding.LayoutNavigationDrawerBinding;
import grand.jazz.home.view.HomeFragment;
import grand.jazz.login.response.UserItem;
import grand.jazz.notifications.view.NotificationsFragment;
import grand.jazz.ordersmain.MainOrdersFragment;
import grand.jazz.profile.view.UpdateProfileFragment;
import grand.jazz.termsandconditions.view.TermsFragment;

/**
 * Drawer shell for the main screen. It must be inflated with a MainActivity context, because item
 * clicks cast getContext() to MainActivity.
 */
public class NavigationDrawerView extends RelativeLayout {

    /**
     * Data-binding object for layout_navigation_drawer; it is public so the hosting activity can
     * reach the drawer views, and it is null until init runs.
     */
    public LayoutNavigationDrawerBinding
            layoutNavigationDrawerBinding;

    public NavigationDrawerView(Context context) {
        super(context);
        init();
    }

    public NavigationDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so the binding and all listeners exist as soon as the view is
     * constructed, including when it is inflated from XML.
     */
    private void init()
    {
        LayoutInflater layoutInflater=LayoutInflater.from(getContext());
        // Inflates with attachToRoot true, so the drawer layout becomes a child of this
        // RelativeLayout rather than a separate root.
        layoutNavigationDrawerBinding=
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_navigation_drawer, this, true);
        // Listeners are wired before the header is filled; setUserDetails only writes text and an
        // image into views the binding already holds.
        setEvents();
        setUserDetails();
    }

    private void setEvents()
    {
        // The adapter gets the same context, and it is the adapter's LiveData, not per-row click
        // listeners, that delivers the picked item below.
        MenuAdapter menuAdapter=new MenuAdapter(getContext());
        layoutNavigationDrawerBinding.ivAddPostBaseBack.setOnClickListener(v -> {
            if (layoutNavigationDrawerBinding.dlMainNavigationMenu.isDrawerOpen(layoutNavigationDrawerBinding.dlMainNavigationMenu)) {
                layoutNavigationDrawerBinding.dlMainNavigationMenu.closeDrawers();
            } else {
                layoutNavigationDrawerBinding.dlMainNavigationMenu.openDrawer(layoutNavigationDrawerBinding.dlMainNavigationMenu);
            }
        });

        setupGrandStyle();

        // observeForever is not tied to a lifecycle, so this handler stays registered as long as
        // the adapter's LiveData is referenced. Every pick closes the drawer and resets
        // MainActivity.isOrder to false before routing by item id.
        menuAdapter.getItemsOperationsLiveListener().observeForever(item -> {

            layoutNavigationDrawerBinding.dlMainNavigationMenu.closeDrawers();
            ((MainActivity) getContext()).isOrder = false;

                // orders, chats and notifications are only reachable when logged in
                if (item.getId()==2 || item.getId()==3 || item.getId()==4){

                    // When no user is logged in, picking ids 2, 3 or 4 only closes the drawer and
                    // clears isOrder, and the current screen stays as it is.
                    if(MainActivity.isLogin(getContext())) {

                        // Ids 6, 7, 10 and 11 run actions that show no new fragment, so the
                        // toolbar title and the fragment stack are left alone for them.
                        if (item.getId() != 6 && item.getId() != 7 && item.getId() != 11 && item.getId() != 10) {
                            layoutNavigationDrawerBinding.tvMainTitle.setText(item.getTitle());

                            // Popping before the branch below adds the new fragment keeps screens
                            // from piling up across menu picks.
                            MovementManager.popAllFragments(getContext());

                        }

                        // isOrder was reset to false above, so it ends true only when the orders
                        // item, id 2, is chosen.
                        if (item.getId() == 1) {
                            MovementManager.addFragment(getContext(), new HomeFragment(), HomeFragment.class.getSimpleName());
                        } else if (item.getId() == 2) {
                            ((MainActivity) getContext()).isOrder = true;
                            MovementManager.addFragment(getContext(), new MainOrdersFragment(), "OrdersFragment");
                        } else if (item.getId() == 3) {
                            MovementManager.addFragment(getContext(), new ChatListFragment(), "ChatMessagesFragment");
                        } else if (item.getId() == 4) {
                            MovementManager.addFragment(getContext(), new NotificationsFragment(), NotificationsFragment.class.getSimpleName());
                        } else if (item.getId() == 5) {
                            MovementManager.addFragment(getContext(), new AllCompaniesFragment(), AllCompaniesFragment.class.getSimpleName());
                        } else if (item.getId() == 6) {
                            MenuViewModel.shareApp(getContext());
                        } else if (item.getId() == 7) {
                            MenuViewModel.changeLanguage(getContext());
                        } else if (item.getId() == 8) {
                            MovementManager.addFragment(getContext(), new AboutUsFragment(), AboutUsFragment.class.getSimpleName());
                        } else if (item.getId() == 9) {
                            MovementManager.addFragment(getContext(), new TermsFragment(), TermsFragment.class.getSimpleName());
                        } else if (item.getId() == 10) {
                            MenuViewModel.provideService(getContext());
                        } else if (item.getId() == 11) {
                            MenuViewModel.rateApp(getContext());
                        } else if (item.getId() == 12) {
                            // Logout clears the stored user details first and then starts
                            // SplashScreen, which therefore begins with no saved user.
                            UserPreferenceHelper.clearUserDetails(getContext());

                            MovementManager.startActivity(getContext(), SplashScreen.class);
                        }
                    }

                }
                else
                {
                    // Same title-and-stack rule as in the logged-in branch: action-only ids 6, 7,
                    // 10 and 11 keep the current title and screens.
                    if (item.getId()!=6 && item.getId()!=7 && item.getId()!=11 && item.getId()!=10) {
                        layoutNavigationDrawerBinding.tvMainTitle.setText(item.getTitle());

                        MovementManager.popAllFragments(getContext());

                    }



                    // Items other than 2, 3 and 4 need no login and are routed by the same id
                    // table; an id outside 1 to 12 only gets the title change and the stack pop.
                    if (item.getId() == 1) {
                        MovementManager.addFragment(getContext(), new HomeFragment(), HomeFragment.class.getSimpleName());
                    } else if (item.getId() == 2) {
                        ((MainActivity) getContext()).isOrder = true;
                        MovementManager.addFragment(getContext(), new MainOrdersFragment(), "OrdersFragment");
                    } else if (item.getId() == 3) {
                        MovementManager.addFragment(getContext(), new ChatListFragment(), "ChatMessagesFragment");
                    } else if (item.getId() == 4) {
                        MovementManager.addFragment(getContext(), new NotificationsFragment(), NotificationsFragment.class.getSimpleName());
                    } else if (item.getId() == 5) {
                        MovementManager.addFragment(getContext(), new AllCompaniesFragment(), AllCompaniesFragment.class.getSimpleName());
                    } else if (item.getId() == 6) {
                        MenuViewModel.shareApp(getContext());
                    } else if (item.getId() == 7) {
                        MenuViewModel.changeLanguage(getContext());
                    } else if (item.getId() == 8) {
                        MovementManager.addFragment(getContext(), new AboutUsFragment(), AboutUsFragment.class.getSimpleName());
                    } else if (item.getId() == 9) {
                        MovementManager.addFragment(getContext(), new TermsFragment(), TermsFragment.class.getSimpleName());
                    } else if (item.getId() == 10) {
                        MenuViewModel.provideService(getContext());
                    } else if (item.getId() == 11) {
                        MenuViewModel.rateApp(getContext());
                    } else if (item.getId() == 12) {
                        UserPreferenceHelper.clearUserDetails(getContext());

                        MovementManager.startActivity(getContext(), SplashScreen.class);
                    }
                }


        });
        // The adapter is attached only after its observer is registered, so no pick can be emitted
        // before the handler exists.
        layoutNavigationDrawerBinding.rvNavigationDrawerList.setAdapter(menuAdapter);

        // Tapping the header opens UpdateProfileFragment only for a logged-in user; for a guest
        // the tap does nothing.
        layoutNavigationDrawerBinding.rlNavigationDrawerHeader.setOnClickListener(view -> {

            if (MainActivity.isLogin(getContext())) {

                // The title is set from a string resource because this screen has no menu item to
                // take a title from.
                layoutNavigationDrawerBinding.tvMainTitle.setText(getResources().
                        getString(R.string.action_update_profile));

                layoutNavigationDrawerBinding.dlMainNavigationMenu.closeDrawers();

                MovementManager.popAllFragments(getContext());

                MovementManager.addFragment(getContext(), new UpdateProfileFragment(),
                        UpdateProfileFragment.class.getSimpleName());
            }
        });

        // Toggles the drawer anchored at the start edge, so the same button both opens and closes
        // the menu.
        layoutNavigationDrawerBinding.ivAddPostBaseBack.setOnClickListener(view -> {
            if (layoutNavigationDrawerBinding.dlMainNavigationMenu.isDrawerOpen(Gravity.START)) {
                layoutNavigationDrawerBinding.dlMainNavigationMenu.closeDrawers();
            } else {
                layoutNavigationDrawerBinding.dlMainNavigationMenu.openDrawer(Gravity.START);
            }
        });
    }

    /**
     * Public so callers can refresh the header, for example after the profile changes; it reads
     * whatever UserPreferenceHelper currently holds.
     */
    public void setUserDetails()
    {
        UserItem userItem=UserPreferenceHelper.getUserDetails(getContext());
        layoutNavigationDrawerBinding.tvNavigationDrawerUserName.setText(userItem.getName());
        layoutNavigationDrawerBinding.tvNavigationDrawerUserEmail.setText(userItem.getEmail());
        ConnectionHelper.loadImage(layoutNavigationDrawerBinding.ivNavigationDrawerUserImage, userItem.getImage());
    }


    /**
     * Clicking the bygrand view builds a fresh dialog each time from the grandstyle layout, with
     * call, chat and website links plus a close button.
     */
    public void setupGrandStyle(){
        layoutNavigationDrawerBinding.bygrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View v = LayoutInflater.from(getContext()).inflate(R.layout.grandstyle, null);
                TextView grandSite = v.findViewById(R.id.grandSite);
                TextView mobile = v.findViewById(R.id.mobile);
                LinearLayout callWhatsApp = v.findViewById(R.id.callWhatsApp);
                LinearLayout callPhone = v.findViewById(R.id.callPhone);
                ImageView cancel = v.findViewById(R.id.close);
                // The underline flag is ORed onto grandSite's paint flags and the result is
                // applied to mobile, so mobile gets grandSite's other flags as well.
                mobile.setPaintFlags(grandSite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mobile.setText("00201000000000");
                mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Any exception from MUT.makeCall is caught here, so a failed call
                            // leaves the dialog open and the app running.
                            MUT.makeCall(getContext(),"00201000000000");
                        }catch (Exception e){

                            e.getStackTrace();
                        }
                    }
                });
                callPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MUT.makeCall(getContext(),"00201000000000");
                        }catch (Exception e){

                            e.getStackTrace();

                        }
                    }
                });
                callWhatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A number with a leading "00" has those two digits removed. It is
                            // then sent as the number followed by "@s.whatsapp.net" in the "jid"
                            // extra.
                            String mbNo="00201000000000";
                            // WhatsApp expects the number without the international "00" prefix
                            if (mbNo.charAt(0) == '0' && mbNo.charAt(1) == '0') {

                                mbNo = "00201000000000".replaceFirst("00", "");
                            }


                            // An explicit ComponentName targets the messaging app's conversation
                            // screen. If that app is not installed, startActivity throws, and the
                            // empty catch ignores it, so the tap does nothing.
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                            i.putExtra("jid", mbNo + "@s.whatsapp.net");
                            getContext().startActivity(i);
                        } catch (Exception e) {
                        }
                    }
                });

                // The anchor markup turns the text into a tappable link shown in red.
                grandSite.setText(Html.fromHtml(
                        "<a href=\"http://www.vendor.example/\"><font color='red'>www.vendor.example</font> </a> "));
                // Without LinkMovementMethod the link would render but taps on it would not open
                // it.
                grandSite.setMovementMethod(LinkMovementMethod.getInstance());

                // Back presses and touches outside dismiss the dialog because of the two cancel
                // settings below.
                AlertDialog.Builder alert = new AlertDialog.Builder(getContext(), R.style.CustomDialog);
                alert.setView(v);
                alert.setCancelable(true);
                final AlertDialog dialog = alert.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // This listener is set after create() because it needs the dialog reference to
                // dismiss it.
                cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        });
    }
}
