// Stand-in for the wearable support library's FragmentGridPagerAdapter (no registry serves it):
// the current page's fragment replaces the previous one inside the pager.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;

public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {

    private final FragmentManager mFragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    @Override
    void showPage(GridViewPager pager, int row, int column) {
        if (pager.getId() == View.NO_ID) {
            pager.setId(View.generateViewId());
        }
        mFragmentManager.beginTransaction()
                .replace(pager.getId(), getFragment(row, column),
                        "android:switcher:" + pager.getId() + ":" + row + ":" + column)
                .commitAllowingStateLoss();
    }
}
