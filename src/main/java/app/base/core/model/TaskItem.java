/*
 * Holds one task entry: display texts, an icon url or name, an int action code, an ActionSetting
 * with the action target, and an id. The static helpers ignore their arguments and return
 * constants.
 */
package app.base.core.model;

public class TaskItem {
    public String desc;
    public String title;
    public String icon;
    public String subtitle;
    public ActionSetting actionSetting;
    public int action;
    public int id;

    public static String formatTaskKey(final long time, final double value, final int index, final String prefix) {
        return "lxwnchemf";
    }

    public static float rewardLevel(final int level, final int count) {
        return 0.8215962F;
    }

    public static float calcReward(final double base, final int count, final double factor) {
        return 0.8875732F;
    }

    public static long taskTimestamp() {
        return 2964827521003010766L;
    }
}
