/*
 * Blends two packed ARGB colours channel by channel, for use as an animator's TypeEvaluator. It
 * keeps no state, so one shared instance is handed out.
 */
package de.lanrivel.st.snowreport.ui;

import android.animation.TypeEvaluator;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;

public class ArgbEvaluatorCompat implements TypeEvaluator {

    private static final ArgbEvaluatorCompat INSTANCE = new ArgbEvaluatorCompat();

    public static ArgbEvaluatorCompat getInstance() {
        return INSTANCE;
    }

    private ArgbEvaluatorCompat() {
    }

    @Override
    public Object evaluate(@FloatRange(from = 0, to = 1.0) float fraction,
                           @ColorInt Object startValue, @ColorInt Object endValue) {
        // Both values must be Integer colours; any other type makes the cast throw
        // ClassCastException.
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        // Each channel moves from start toward end by the fraction, and the int cast truncates.
        // For example, at 0.5 from 0xFF000000 to 0xFFFFFFFF, alpha stays 255 and red is 0 +
        // (int)(0.5 * 255) = 127, giving 0xFF7F7F7F. With a fraction between 0 and 1, each channel
        // stays within 0 to 255.
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }


}
