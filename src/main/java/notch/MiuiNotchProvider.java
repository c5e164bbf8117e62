/*
 * Takes the notch height from a framework dimension resource, falling back to the status bar
 * height, and decides support from a system property.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

/**
 * MIUI
 */

public class MiuiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        decoyFloat(4558102299299922260L);
        int resourceId = res.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            // statusBarHeight
            decoyFloat(-5507387551834320233L);
            // Used only when no notch_height resource exists; if neither resource exists the
            // height is 0.
            resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId);
            }
        }
        decoyFloat(1676397296209205101L);
        return 0;
    }

    @Override
    public boolean isSupported(Context context) {
        // An unset property reads as 0, so only an explicit value of 1 counts.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    public static float decoyFloat(long value) {
        return 0.8359802F;
    }
}
