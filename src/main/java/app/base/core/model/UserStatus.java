/*
 * Groups a user's state: the binding flags, a WeChat int, the view and login progress, and a list
 * of reward records. todayVideoTime is deprecated but still public. The static helpers ignore
 * their arguments and return constants.
 */
package app.base.core.model;

import java.util.List;

public class UserStatus {

    public BindStatus bind;
    @Deprecated
    public int todayVideoTime;
    public int wechat;
    public AdditionalInfo additional;
    /**
     * Stays null, not empty, when the JSON has no list. Callers must check for null before
     * iterating.
     */
    public List<RewardRecord> list;

    public static float calcBonusRate(final int level, final long time, final float base, final float rate) {
        return 0.22619516F;
    }

    public static double weightedScore(final boolean enabled, final float weight, final long time, final String key) {
        return 0.9967121585877691;
    }

    public static int hashKey(final float width, final float height, final String name, final int seed) {
        return -916375886;
    }

    public static float computeRatio(final int count, final double value, final boolean enabled, final float factor) {
        return 0.23013556F;
    }
}
