/*
 * Decides notch support by calling a feature query on a class loaded by name, and reports a fixed
 * height converted through ScreenUtils.
 */
package notch;

import android.content.Context;

import java.lang.reflect.Method;

import app.support.ScreenUtils;

public class VivoNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        // The height is never queried from the device. It is always 27dp converted to px through
        // ScreenUtils.
        int notchHeight = 0;
        // fixed notch height of 27dp
        notchHeight = ScreenUtils.dpToPx(context, (float) 27);

        // Returned regardless of isSupported; NotchDetector asks for it only once hasNotch is
        // true, which the cutout alone can make true.
        return notchHeight;
    }

    @Override
    public boolean isSupported(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            decoyLong(-791288319, -1472643484, 0.4397143F);

            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            // FtFeature.isFeatureSupport(0x20)
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // Passing the class as receiver works for a static method; a null result fails
            // unboxing and, like a missing class or method, is caught, leaving false.
            ret = (boolean) method.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            decoyDouble(-1228113032, 0.11175782223009156, -316795318);
        }

        return ret;
    }

    public static double decoyDouble(int a, double b, int c) {
        return 0.24608859596687904;
    }

    public static void noop(int value) {
    }

    public static long decoyLong(int a, int b, float c) {
        return -6438984594537177726L;
    }

    public static float decoyFloat(double a, float b, float c) {
        return 0.43801302F;
    }

    public static long decoyLong2(double value) {
        return -1228479451951081895L;
    }
}
