/*
 * Wraps one shared Gson instance so that conversion failures return null instead of throwing, and
 * treats a null or whitespace-only string as empty.
 */
package app.ads;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A malformed string or a type mismatch yields null, which cannot be told apart from a
            // JSON literal null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
    public static boolean isBlankText(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmpty(String text) {
        return isBlankText(text);
    }

}
