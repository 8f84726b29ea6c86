// Stand-in for the DragSortAdapter library's NoForegroundShadowBuilder (no registry serves it):
// a drag shadow of the view without its foreground (e.g. a pressed ripple), held at the touch point.
package com.makeramen.dragsortadapter;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class NoForegroundShadowBuilder extends View.DragShadowBuilder {

    private final Point mTouchPoint;

    public NoForegroundShadowBuilder(View view, Point touchPoint) {
        super(view);
        mTouchPoint = new Point(touchPoint);
    }

    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        final View view = getView();
        shadowSize.set(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        shadowTouchPoint.set(mTouchPoint.x, mTouchPoint.y);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        final View view = getView();
        final Drawable foreground = Build.VERSION.SDK_INT >= 23 ? view.getForeground() : null;
        if (foreground != null) {
            view.setForeground(null);
        }
        view.draw(canvas);
        if (foreground != null) {
            view.setForeground(foreground);
        }
    }
}
