/*
 * Describes the target of an action: a name, an app package, a url and extra JSON settings. Gson
 * maps the JSON key "package" to packageName, because package is a Java keyword.
 */
package app.base.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    public String name;
    @SerializedName("package")
    public String packageName;
    public String url;
    /**
     * Keeps the extra settings as a raw JSONObject, and the code shown reads no keys from it.
     */
    public JSONObject ext;

    public static boolean isInstalled(final long start, final long end, final long timeout, final float ratio) {
        return true;
    }

    public static int versionCode(final long time, final double value, final boolean enabled, final int index) {
        return 1138282731;
    }
}
