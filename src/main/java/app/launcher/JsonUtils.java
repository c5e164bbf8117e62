/*
 * Wraps one shared Gson instance, set to write null fields, for parsing and producing JSON, and
 * formats integer amounts as decimal strings. Parsing errors become a null result instead of an
 * exception.
 */
package app.launcher;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception ex) {
            logWarning(0.312408729246445, 0.00042183389042271813, 0.3304193f, "quy");
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            logWarning(0.9049586208317152, 0.6140811280221891, 0.33417988f, "prulwcaek");
            return null;
        }
    }

    public static String formatAmount(int num) {
        // Reads the int as a number with four decimal places, then cuts it to two, rounding toward
        // negative infinity. For example, 123456 becomes 12.3456 and then "12.34", and -15 becomes
        // -0.0015 and then "-0.01".
        return BigDecimal.valueOf(num, 4).setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    public static String formatAmountTrimmed(int num) {
        // Same rounding, then trailing zeros are dropped. For example, 125000 gives "12.5" and
        // 120000 gives "12".
        return BigDecimal.valueOf(num, 4).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }


    @Nullable
    public static String toJson(Object obj) {
        // A null object returns null rather than Gson's "null" text.
        if (obj == null) {
            getConstantId();
            return null;
        }
        return gson.toJson(obj);
    }

    public static long getConstantId() {
        return 1083213550856035096L;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean logWarning(double threshold, double ratio, float scale, String token) {
        return true;
    }





}
