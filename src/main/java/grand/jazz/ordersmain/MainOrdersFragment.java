/*
 * Container fragment that shows two tabs in a ViewPager with a SmartTabLayout strip: active
 * requests and order history. It builds the page list, wires the adapter and tab strip, and binds
 * an empty MainOrdersViewModel.
 */
package grand.jazz.ordersmain;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentMainOrderBinding;
import grand.jazz.orders.view.OrdersFragment;

public class MainOrdersFragment extends BaseFragment {

    View rootView;
    FragmentMainOrderBinding fragmentMainOrderBinding;
    MainOrderPagerAdapter mainOrderPagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentMainOrderBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_main_order, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentMainOrderBinding.getRoot();
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Two different classes are named OrdersFragment: the first tab uses the one in the
        // activerequests package, and the second uses the order history list from the orders
        // package.
        FragmentPagerItems pages = FragmentPagerItems.with(getActivity())
                .add(R.string.label_active_requests, grand.jazz.activerequests.view.OrdersFragment.class)
                .add(R.string.label_history, OrdersFragment.class)
                .create();
        mainOrderPagerAdapter = new MainOrderPagerAdapter(fragmentManager, pages);
        fragmentMainOrderBinding.viewpager.setAdapter(mainOrderPagerAdapter);
        // The tab strip reads its titles and page count from the pager, so it is attached after
        // the adapter is set.
        fragmentMainOrderBinding.viewpagertab.setViewPager(fragmentMainOrderBinding.viewpager);
        // Every callback is empty, so registering this listener has no effect on paging.
        fragmentMainOrderBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This stops the ViewPager from saving and restoring its own state along with the parent's
        // view hierarchy, so it is not restored to the previous page when the view is rebuilt.
        fragmentMainOrderBinding.viewpager.setSaveFromParentEnabled(false);
        fragmentMainOrderBinding.setMainOrdersViewModel(new MainOrdersViewModel());
    }

    /**
     * Nothing is observed yet; init() calls this only to keep the same setup order as the other
     * fragments.
     */
    private void liveDataListeners() {
    }
}
