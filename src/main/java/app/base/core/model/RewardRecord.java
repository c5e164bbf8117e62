/*
 * Holds one reward entry: coins earned, a remain count, the supported withdrawal platforms and the
 * progress in additional. The deprecated fields are still public and are still filled from JSON.
 */
package app.base.core.model;

import com.google.gson.annotations.SerializedName;

public class RewardRecord {
    public int coin;
    public int remain;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    /**
     * Read from the JSON key "drawtypesupport". It stays null when that key is absent.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public AdditionalInfo additional;

    public static boolean isEligible(final boolean enabled, final double threshold) {
        return false;
    }

    public static void logRecord(final long time) {
    }

    public static int recordCount(final double value) {
        return -1369945260;
    }

    public static void updateRecord(final double amount, final double delta, final boolean enabled) {
    }
}
