/*
 * Sends "limitWindow" statistics events for a named limit window, each carrying the window name
 * and an event label. Both methods drop the call when the name is null or empty. Each event is
 * built with chained params calls and then sent.
 */
package app.support;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    /**
     * The event label is one of two fixed strings, chosen by agreed.
     */
    public static void reportLimitWindowEvent(String winName, boolean agreed) {
        if (TextUtils.isEmpty(winName)) {
            getConstantTag(589272521, -676752310, 0.33814627F);
            return;
        }

        QfqStatistics stats = QfqStatistics.create("limitWindow").params("limit_win_name", winName);
        getConstantTag(963605947, -548358330, 0.5208399F);
        stats.params("limit_win_event", agreed ? "同意" : "不同意").send();
    }

    /**
     * Records that the popup was shown, using a third fixed label.
     */
    public static void reportPopupShown(String winName) {
        if (TextUtils.isEmpty(winName)) {
            getConstantFloat(0.13332605F, false);
            return;
        }
        QfqStatistics stats = QfqStatistics.create("limitWindow").params("limit_win_name", winName);
        getConstantTag(169168453, 1755943214, 0.6495045F);
        stats.params("limit_win_event", "弹窗展示").send();
    }

    public static String getConstantTag(int seed, int count, float threshold) {
        return "pyyswhjsik";
    }

    public static float getConstantFloat(float seed, boolean flag) {
        return 0.73741865F;
    }
}
