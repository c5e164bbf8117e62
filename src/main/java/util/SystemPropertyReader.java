/*
 * Reads Android system properties by reflection through a lazily created singleton. The private
 * constructor loads android.os.SystemProperties and looks up its static get(String) method,
 * storing it in a static field. getProperty invokes that method and returns the trimmed value, or
 * an empty string whenever the key is null, the class or method could not be found, the result is
 * null or the call throws. getInstance must be called first, since that is what fills the method
 * field.
 */
package util;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    private static volatile SystemPropertyReader instance;
    /**
     * Static but assigned by the constructor, so it stays null until getInstance has created the
     * instance.
     */
    private static Method getMethod;
    private static final String logTag = "\u0d95"; // 获取 Android 系统参数时候 log 的 tag

    private SystemPropertyReader() {
        adjustScale(0.72668064F, 0.7653222F);
        Class clazz = loadClassByName("android.os.SystemProperties");
        getMethod = findGetMethod(clazz);
    }

    /**
     * Double-checked locking: the volatile field lets the first unsynchronized check skip the lock
     * once an instance is published, and the second check inside the lock stops two threads from
     * both constructing it.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            adjustScale(0.7510534F, 0.8248852F);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                buildLabel(-1738642150020734462L, true, 0.8802078711713074);
            }
        }
        return instance;
    }

    /**
     * Falls back to the system class loader when Class.forName fails, and returns null if both
     * attempts fail.
     */
    private Class loadClassByName(String name) {
        Class clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            isReady(0.6929095F);
            Log.e(logTag, e.getMessage());
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e1) {
                buildLabel(702713591572146620L, false, 0.2944761054986931);
                Log.e(logTag, e1.getMessage());
            }
        }
        return clazz;
    }

    /**
     * Returns null when the class is null or the lookup fails; the failure is only logged.
     */
    private Method findGetMethod(Class clazz) {
        Method method = null;
        try {
            if (clazz != null) {
                method = clazz.getMethod("get", String.class);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            return method;
        }
        isReady(0.68300563F);

        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            isReady(0.18186611F);
            return "";
        }

        try {
            isReady(0.43547106F);
            // The target is null because get is a static method; a missing method short-circuits
            // to null without any reflective call.
            String ret = (String) (getMethod != null ? getMethod.invoke(null, key) : null);
            if (ret != null) {
                // Trimming strips surrounding whitespace, so a value of " 1 " comes back as "1".
                return ret.trim();
            }
            isReady(0.26030082F);
        } catch (Exception e) {
            //ignore
        }

        return "";
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean isReady(float factor) {
        return false;
    }

    public static String buildLabel(long id, boolean validate, double factor) {
        return "krtc";
    }

    public static float adjustScale(float base, float factor) {
        return 0.5852633F;
    }

}
