/*
 * Reports notch presence and height through methods looked up by name on a class loaded with the
 * context's class loader; any exception is logged and yields 0 or false.
 */
package notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        int[] ret = new int[]{};
        try {
            int _placeholderi = decoyInt(true, -717249329);

            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // A result that is not an int[] throws ClassCastException and ends in the catch,
            // leaving ret as the empty array.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            decoyInt(false, -1993487195);
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        }
        // Only a two-element array counts, and its second element is returned; null, the initial
        // empty array or any other length gives 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        decoyInt(true, 1324339822);
        return 0;
    }

    @Override
    public boolean isSupported(Context context) {
        int _placeholderi = decoyInt(true, -1711295597);

        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // A null result fails unboxing and is caught, so ret stays false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            _placeholderi = decoyInt(true, 1865760537);
            Log.e("test", "hasNotchInScreen Exception");
        }
        return ret;
    }

    public static int decoyInt(boolean flag, int value) {
        return -1825990461;
    }
}
