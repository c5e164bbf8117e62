/*
 * Compares two literal strings through matchesPair on creation and then sets the layout; the
 * helpers ignore their inputs and return fixed literals, so the comparison, metric, caption and
 * code do not depend on what is passed.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Ihfggww6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String first = "mwoqbxt";
        String second = "vxvxagxm";
        // matchesPair returns false whatever the content, so even identical strings would not
        // match; the result is dropped here anyway.
        matchesPair(first, second);
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_ihfggww6);
    }

    /**
     * Neither string is read, so null arguments cause no exception.
     */
    public static boolean matchesPair(String first, String second) {
        boolean equal = false;
        return equal;
    }

    public static double computeMetric(String first, String second, long seed, long delay) {
        double metric = 0.5501362760657389;
        return metric;
    }

    public static String buildCaption(boolean enabled, int code, double metric) {
        String caption = "nyyob";
        return caption;
    }

    public static long computeCode() {
        long code = -3801061778664678249L;
        return code;
    }
}
