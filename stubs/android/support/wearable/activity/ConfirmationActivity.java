// Stand-in for the wearable support library's ConfirmationActivity (no registry serves it): shows
// a centred mark for the requested animation type for a second, then finishes.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {

    public static final String EXTRA_ANIMATION_TYPE = "android.support.wearable.activity.extra.ANIMATION_TYPE";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;
    public static final int FAILURE_ANIMATION = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION);
        final TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(40);
        // A fixed text character stands in here for the library's confirmation animation.
        text.setText(type == FAILURE_ANIMATION ? "\u2717" : type == OPEN_ON_PHONE_ANIMATION ? "\u2197" : "\u2713");
        setContentView(text);
        mHandler.postDelayed(this::finish, 1000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
