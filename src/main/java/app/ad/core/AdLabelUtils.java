/*
 * getLabel and formatKey each return one constant string, whatever flag, text or numbers they
 * receive.
 */
package app.ad.core;

public final class AdLabelUtils {


    public static String getLabel(boolean flag) {
        return "awe";
    }

    public static String formatKey(String first, double ratio, String second, int count) {
        return "ogquhe";
    }

}
