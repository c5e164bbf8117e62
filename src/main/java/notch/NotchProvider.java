package notch;

import android.content.Context;

/**
 * Manufacturer-specific notch source. NotchDetector treats the height as px.
 */
public interface NotchProvider {
    /**
     * whether the device has a notch
     */
    boolean isSupported(Context context);

    /**
     * notch height
     */
    int getNotchHeight(Context context);
}
