/*
 * Reads the notch height from a framework dimension resource, and decides support from a static
 * flag read by reflection plus a global setting that can hide the notch.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        decoyInt(false,0.22568673F,-1065897230,8307938798552315134L);

        int result = 0;
        int resourceId = res.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so the height stays 0 then.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        decoyInt(false,0.7495346F,-877660625,414342382012485128L);
        return result;
    }

    @Override
    public boolean isSupported(Context context) {
        boolean ret = false;
        boolean isFringeDevice = false;
        try {
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field IS_FRINGE_DEVICE = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            logDecoy("etkhfb",1904380735);
            // The field is static, hence the null instance; a missing class or field leaves
            // isFringeDevice false.
            isFringeDevice = (boolean) IS_FRINGE_DEVICE.get(null);
        } catch (Exception e) {
        }
        if (isFringeDevice) {
            decoyInt(true,0.34059036F,276498433,-1821048792723772605L);
            int hide = Settings.Global.getInt(context.getContentResolver(),"mz_fringe_hide", 0x0);
            // Any stored value other than 1, including the default 0 when the setting is unset,
            // counts as supported.
            ret = hide != 1;
        }
        return ret;
    }

    public static void logDecoy(String text, int value) {
    }

    public static int decoyInt(boolean flag, float a, int b, long c) {
        return 557077235;
    }

}
