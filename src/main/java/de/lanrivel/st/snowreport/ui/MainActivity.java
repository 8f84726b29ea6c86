/*
 * Hosts a one-row horizontal pager of the favourite resorts, read from Realm and sorted ascending
 * by their order field. Favourites are loaded on resume and again whenever the Realm instance
 * reports a change. Each load is copied into ResortPagerAdapter, which builds one ResortFragment
 * per favourite plus a final open-on-phone page, or a single empty page when there are none. The
 * Realm instance and its listener live from onCreate to onDestroy.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.support.wearable.view.GridViewPager;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Favourite;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    GridViewPager mPager;
    DotsPageIndicator mPagerIndicator;

    private Realm mRealm;
    private RealmChangeListener mRealmListener;


    private ResortPagerAdapter mPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This fills mPager and mPagerIndicator, which the adapter and indicator wiring below
        // depend on.
        ButterKnife.inject(this);

        mRealm = Realm.getDefaultInstance();
        mRealmListener = realm -> loadResorts();
        mRealm.addChangeListener(mRealmListener);

        mPagerAdapter = new ResortPagerAdapter(getFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPagerIndicator.setPager(mPager);
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadResorts();
    }

    private void loadResorts() {
        final RealmResults<Favourite> results = mRealm.where(Favourite.class)
                .findAllSorted("order", Sort.ASCENDING);
        mPagerAdapter.setResorts(results);
        // The indicator is attached to the pager again after each data change, so it reads the
        // pager's new column count.
        mPagerIndicator.setPager(mPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the instance is closed, so no reload runs against a
        // closed Realm.
        mRealm.removeChangeListener(mRealmListener);
        mRealm.close();
    }


    public class ResortPagerAdapter extends FragmentGridPagerAdapter {

        private final List<Favourite> mResorts = new ArrayList<>();

        public ResortPagerAdapter(final FragmentManager fm) {
            super(fm);
        }


        public void setResorts(final List<Favourite> resorts) {
            // The list is cleared and refilled rather than replaced, so the adapter keeps its own
            // copy of the favourites.
            mResorts.clear();
            mResorts.addAll(resorts);
            notifyDataSetChanged();
        }


        @Override
        public int getColumnCount(int row) {
            // The extra column holds the trailing page. Three favourites give four columns, and no
            // favourites give one.
            return mResorts.size() + 1;
        }


        @Override
        public Fragment getFragment(int row, int column) {
            // With no favourites, the only column, 0, shows the empty page.
            if (mResorts.isEmpty()) {
                return new EmptyFragment();
            } else if (column == mResorts.size()) {
                return new OpenAppFragment();
            } else {
                final Favourite favourite = mResorts.get(column);
                return ResortFragment.newInstance(favourite.getId(), favourite.getName());
            }
        }


        @Override
        public int getRowCount() {
            return 1;
        }
    }
}
