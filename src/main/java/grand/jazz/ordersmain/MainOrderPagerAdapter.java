/*
 * Pager adapter for the tabs on the main orders screen.
 */
package grand.jazz.ordersmain;

import android.support.v4.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MainOrderPagerAdapter extends FragmentPagerItemAdapter {
    public MainOrderPagerAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as removed on
        // notifyDataSetChanged, so it rebuilds all of them instead of keeping old fragments.
        return POSITION_NONE;
    }
}
