// Stand-in for the DragSortAdapter library (no registry serves it): drag-and-drop reordering of a
// RecyclerView's rows on the framework's drag events.
package com.makeramen.dragsortadapter;

import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reorders rows during a drag begun by ViewHolder.startDrag, which stores the row's id in the
 * adapter and passes the adapter as local state; the RecyclerView's drag listener ignores other
 * drags, moves the dragged row onto the row under the pointer at each location event, and clears
 * the id and rebinds that row when the drag ends.
 */
public abstract class DragSortAdapter<VH extends DragSortAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final RecyclerView mRecyclerView;
    private long mDraggingId = RecyclerView.NO_ID;

    public DragSortAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnDragListener(this::onDrag);
    }

    public abstract int getPositionForId(long id);

    public abstract boolean move(int fromPosition, int toPosition);

    public long getDraggingId() {
        return mDraggingId;
    }

    private boolean onDrag(View view, DragEvent event) {
        if (event.getLocalState() != this) {
            return false;
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_LOCATION:
                final View under = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
                if (under != null && !mRecyclerView.isAnimating()) {
                    final int from = getPositionForId(mDraggingId);
                    final int to = mRecyclerView.getChildAdapterPosition(under);
                    if (from >= 0 && to != RecyclerView.NO_POSITION && from != to && move(from, to)) {
                        notifyItemMoved(from, to);
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                final int position = getPositionForId(mDraggingId);
                mDraggingId = RecyclerView.NO_ID;
                if (position >= 0) {
                    notifyItemChanged(position);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        private final DragSortAdapter<?> mAdapter;
        private final Point mTouchPoint = new Point();

        public ViewHolder(DragSortAdapter<?> adapter, View itemView) {
            super(itemView);
            mAdapter = adapter;
            itemView.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mTouchPoint.set((int) event.getX(), (int) event.getY());
                }
                return false;
            });
        }

        public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
            return new NoForegroundShadowBuilder(itemView, touchPoint);
        }

        public final void startDrag() {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mAdapter.mDraggingId = getItemId();
            if (itemView.startDrag(null, getShadowBuilder(itemView, mTouchPoint), mAdapter, 0)) {
                mAdapter.notifyItemChanged(position);
            } else {
                mAdapter.mDraggingId = RecyclerView.NO_ID;
            }
        }
    }
}
