// Stand-in for the wearable support library's GridViewPager (no registry serves it): shows the
// adapter's page for the current row/column; a horizontal fling moves between columns.
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {

    private GridPagerAdapter mAdapter;
    private int mRow;
    private int mColumn;
    /** Set by DotsPageIndicator; told about page and data changes. */
    DotsPageIndicator mIndicator;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCurrentItem(mRow, mColumn, true);
        }
    };

    private final GestureDetector mFlingDetector;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a horizontal fling moves the pager, and only between columns, whereas the
                // library's pager also follows drags and swipes vertically between rows.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(mRow, mColumn + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(GridPagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mRow = 0;
        mColumn = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            setCurrentItem(0, 0, true);
        }
    }

    public GridPagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int row, int column) {
        setCurrentItem(row, column, false);
    }

    private void setCurrentItem(int row, int column, boolean force) {
        if (mAdapter == null || mAdapter.getRowCount() == 0) {
            return;
        }
        row = Math.max(0, Math.min(row, mAdapter.getRowCount() - 1));
        column = Math.max(0, Math.min(column, mAdapter.getColumnCount(row) - 1));
        if (force || row != mRow || column != mColumn) {
            mRow = row;
            mColumn = column;
            mAdapter.showPage(this, row, column);
        }
        if (mIndicator != null) {
            mIndicator.requestLayout();
            mIndicator.invalidate();
        }
    }

    public int getCurrentRow() {
        return mRow;
    }

    public int getCurrentColumn() {
        return mColumn;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mFlingDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Keep receiving the gesture even when no page consumes it, so flings are seen.
        return true;
    }
}
