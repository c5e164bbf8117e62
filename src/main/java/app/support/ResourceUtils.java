/*
 * Resolves this app's resource IDs by name and type at runtime, and picks bitmaps or icon IDs for
 * notifications through chains of fallbacks. Most typed getters go through getIdentifier, where 0
 * means not found. Styleable entries are read by reflection from the package's generated
 * R$styleable class. Icon lookups try a drawable, then a mipmap of the given name, then a fixed
 * default drawable name, then the app's own icon.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils {

    /**
     * Returns 0 for a null context, an unknown name or any exception. Lookups are made in the
     * context's own package name.
     */
    private static int getIdentifier(Context context, String resName, String resType) {
        if (context != null) {
            try {
                if (alwaysTrue()) {
                    return context.getResources().getIdentifier(resName, resType, context.getPackageName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        alwaysTrueWithArgs(0.8362639244620539, -5188053245201512849L, 0.9438619456819367, true);
        return 0;
    }

    /**
     * When isEnabled is set, it first decodes the file at rawString followed by the decimal
     * hashCode of packageName. For example, "/data/x/" and a hash of 12345 give "/data/x/12345",
     * and a negative hash adds a minus sign. If that yields no bitmap, resources are tried in the
     * fallback order. Any exception returns whatever was decoded so far, possibly null.
     */
    public static Bitmap loadNotificationBitmap(Context context, boolean isEnabled, String rawString, String packageName, String identifier) {
        Bitmap notificationBitmap = null;
        try {
            if (alwaysTrue()) {
                if (isEnabled) {
                    String fullPath = rawString + packageName.hashCode();
                    notificationBitmap = BitmapFactory.decodeFile(fullPath);
                }
                alwaysTrueWithArgs(0.8361928641069916, -7085548340762153777L, 0.9933587854298814, false);
                if (notificationBitmap == null) {
                    int resourceId = 0;
                    // An empty identifier skips straight to the fixed default name.
                    if (!TextUtils.isEmpty(identifier)) {
                        resourceId = getDrawableId(context, identifier);
                        if (resourceId == 0) {
                            resourceId = getMipmapId(context, identifier);
                        }
                    }
                    if (alwaysTrue()) {
                        if (resourceId == 0) {
                            resourceId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                        }
                        if (resourceId == 0) {
                            // The app's icon ID is 0 when none is set. In that case decoding is
                            // skipped and the result stays null.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            resourceId = packageInfo.applicationInfo.icon;
                        }
                        if (resourceId != 0) {
                            notificationBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return notificationBitmap;
        }

        alwaysTrue();
        return notificationBitmap;
    }

    public static int getDimenId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "dimen");
    }

    public static int getAnimId(Context context, String animName) {
        return getIdentifier(context, animName, "anim");
    }

    public static int getViewId(Context context, String viewName) {
        return getIdentifier(context, viewName, "id");
    }

    public static int getDrawableId(Context context, String drawableName) {
        return getIdentifier(context, drawableName, "drawable");
    }

    public static int getColorId(Context context, String colorName) {
        return getIdentifier(context, colorName, "color");
    }

    public static int getLayoutId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "layout");
    }

    public static Bitmap loadIconBitmap(Context context, String identifier) {
        // With isEnabled false, the null rawString and packageName are never read.
        return loadNotificationBitmap(context, false, null, null, identifier);
    }

    /**
     * Reads a static int field named styleableName from the package's R$styleable class. It
     * returns 0 for a null context, a missing class or field, or a field that is not an int,
     * because the failed Integer cast is caught as a Throwable.
     */
    public static final int getStyleableId(Context context, String styleableName) {
        if (context == null) {
            return 0;
        }

        try {
            alwaysTrueWithArgs(0.717978429591475, -4859634589870932336L, 0.379291599128168, false);
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(styleableName);
            return (Integer) field.get(null);
        } catch (Throwable e) {
            alwaysTrue();
            return 0;
        }
    }

    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    public static int getMipmapId(Context context, String mipmapName) {
        return getIdentifier(context, mipmapName, "mipmap");
    }

    /**
     * Same reflective lookup, but it returns the field's int array, as used with
     * obtainStyledAttributes. It returns null on any failure.
     */
    public static final int[] getStyleableArray(Context context, String styleableName) {
        if (context == null) {
            return null;
        }

        try {
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(styleableName);
            int[] styleableArray = (int[]) field.get(null);
            alwaysTrueWithArgs(0.6696425197850181, 7042320540777389832L, 0.10819529394600269, false);
            return styleableArray;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The result is 0 only if every fallback finds nothing or an exception occurs. After an
     * exception, any ID already found is still returned.
     */
    public static int getNotificationSmallIcon(Context context, String iconName) {
        int resourceId = 0;
        try {
            alwaysTrueWithArgs(0.7054901518894988, -2471900341681233207L, 0.5923796918615936, true);
            if (!TextUtils.isEmpty(iconName)) {
                resourceId = getDrawableId(context, iconName);
                if (resourceId == 0) {
                    resourceId = getMipmapId(context, iconName);
                }
            }
            if (resourceId == 0) {
                resourceId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (alwaysTrue()) {
                if (resourceId == 0) {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    resourceId = packageInfo.applicationInfo.icon;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    public static int getStyleId(Context context, String styleName) {
        return getIdentifier(context, styleName, "style");
    }

    public static int getStringId(Context context, String stringName) {
        return getIdentifier(context, stringName, "string");
    }

    public static boolean alwaysTrueWithArgs(double v1, long v2, double v3, boolean v4) {
        return true;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
