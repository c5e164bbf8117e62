/*
 * Holds a coin multiplier as an int together with its code. Gson reads the code from the JSON key
 * "multiplecode".
 */
package app.base.core.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static String buildCode(final double value, final String prefix, final int type, final int index) {
        return "hmboklb";
    }

    public static double baseMultiplier() {
        return 0.6062615516197274;
    }
}
