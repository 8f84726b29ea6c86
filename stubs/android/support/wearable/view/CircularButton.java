// Stand-in for the wearable support library's CircularButton (no registry serves it): a plain
// View that can be inflated from XML.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularButton extends View {

    public CircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
