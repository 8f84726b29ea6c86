// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// the plain view shown where a map would be drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class MapPlaceholder {

    private MapPlaceholder() {
    }

    static View create(Context context) {
        TextView view = new TextView(context);
        view.setText("Map");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFCFD8DC);
        view.setTextColor(0xFF546E7A);
        return view;
    }
}
