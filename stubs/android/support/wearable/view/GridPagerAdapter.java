// Stand-in for the wearable support library's GridPagerAdapter (no registry serves it):
// row/column counts plus data-set observers for GridViewPager.
package android.support.wearable.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class GridPagerAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /** Puts the page for (row, column) into the pager; FragmentGridPagerAdapter does the work. */
    void showPage(GridViewPager pager, int row, int column) {
    }
}
