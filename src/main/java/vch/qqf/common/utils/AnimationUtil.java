package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1, so animations run even when the device's
     * "animator duration scale" setting is off or changed. The setter is hidden, so it is reached
     * by reflection; where it can't be reached the scale stays as it is.
     */
    public static void fixDurationScale() {
        try {
            Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setDurationScale.invoke(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
