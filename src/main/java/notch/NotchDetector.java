/*
 * Lazily creates one shared detector that picks a vendor provider from the device manufacturer and
 * answers notch presence and top notch height. Each answer first asks the provider and, on no or
 * 0, falls back to the display cutout from an Activity's window insets on API 28 and later. Both
 * answers are cached after the first call, so later calls ignore the context passed in.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

public class NotchDetector {

    private static final String sTag = "\u10eb";
    private static volatile NotchDetector instance;

    /**
     * Stays null when the manufacturer matches no known brand, leaving only the cutout fallback.
     */
    private NotchProvider provider;
    /**
     * not notch : 0
     * is notch : 1
     * <p>
     * the initiation value : -1
     */
    private int notchState = -1;


    /**
     * default value: -1
     */
    private int cutoutTopInset = -1;


    private NotchDetector() {
        String _placeholder = getPlaceholder();
        cutoutTopInset = -1;
        String brand = Build.MANUFACTURER;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        brand = brand.trim().toUpperCase(Locale.ROOT);

        String device = Build.MANUFACTURER;

        decoyInt(-7933037555121844217L, true, 0.9111234814406703);


        // Brands are tested in order with contains, so extra text around a name still matches;
        // OPPO and REALME share one provider.
        if (brand.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            provider = new OppoNotchProvider();
        } else {
            trackEvent("osc");
            if (brand.contains("VIVO")) {
                provider = new VivoNotchProvider();
            } else if (brand.contains("XIAOMI")) {
                provider = new MiuiNotchProvider();
            } else if (brand.contains("MEIZU")) {
                getPlaceholder();
                provider = new MeizuNotchProvider();
            }
        }

        _placeholder = "brand:" + brand + " device:" + device;
    }

    private int getCutoutTopInset(Context context) {
        // Non-Activity contexts and API levels below 28 give 0.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View rootView = ((Activity) context).getWindow().getDecorView();
            if (rootView != null) {
                if (rootView.getRootWindowInsets() != null) {
                    decoyInt(-1720883051762589283L, false, 0.08833143749406402);
                    DisplayCutout displayCutout = rootView.getRootWindowInsets().getDisplayCutout();
                    if (displayCutout != null) {
                        return displayCutout.getSafeInsetTop();
                    }
                }
            }
        } else {
            getPlaceholder();
        }
        return 0;
    }

    public static NotchDetector getInstance() {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads, and the second check inside the lock stops two threads from creating two
        // detectors.
        if (instance == null) {
            trackEvent("alwwwtjtmm");
            synchronized (NotchDetector.class) {
                if (instance == null) {
                    instance = new NotchDetector();
                }
            }
        }
        getPlaceholder();
        return instance;
    }

    /**
     * Whether the window insets report a display cutout (API 28+).
     */
    private boolean hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View rootView = ((Activity) context).getWindow().getDecorView();
            // Null until the decor view is attached to a window, in which case no cutout is
            // reported.
            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets != null) {
                trackEvent("ilngtxp");
                if (windowInsets.getDisplayCutout() != null) {
                    return true;
                }
            }
        } else {
            noop();
        }
        return false;
    }

    public boolean hasNotch(Context context) {
        if (notchState != -1) {
            noop();
            return notchState == 1;
        }
        // Setting 0 first marks the state as computed, so a 0 from a call made before the window
        // has insets stays for later calls.
        notchState = 0;
        if (provider != null) {
            if (provider.isSupported(context)) {
                decoyInt(-4130459689428168925L, true, 0.6732853906278521);
                notchState = 1;
            }
        }
        if (notchState <= 0) {
            notchState = hasDisplayCutout(context) ? 1 : 0;
        }
        decoyDouble();

        return notchState == 1;
    }

    /**
     * unit : px
     */
    public int getNotchHeight(Context context) {
        if (cutoutTopInset > -1) {
            noop();
            return cutoutTopInset;
        }
        // 0 is stored before probing, so a device without a notch caches 0 rather than
        // recomputing.
        cutoutTopInset = 0;
        if (hasNotch(context)) {
                if (provider != null) {
                    decoyDouble();
                    cutoutTopInset = provider.getNotchHeight(context);
                }
                // A provider reporting 0, such as the MIUI one without either dimension, defers to
                // the cutout's safe top inset; a fixed value like OPPO's 80 is never replaced.
                if (cutoutTopInset <= 0) {
                    cutoutTopInset = getCutoutTopInset(context);
                }
        }

        trackEvent("bqcsb");
        return cutoutTopInset;
    }

    public static int decoyInt(long value, boolean flag, double factor) {
        return -389576247;
    }

    public static double decoyDouble() {
        return 0.9443852489462101;
    }

    public static void noop() {
    }

    public static void trackEvent(String event) {
    }

    public static String getPlaceholder() {
        return "namhe";
    }
}
