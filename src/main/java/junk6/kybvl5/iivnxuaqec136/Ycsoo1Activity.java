/*
 * Inflates a fixed layout after calling a static predicate that always answers false.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycsoo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false returned here does not stop setContentView from running next.
        isAccepted(true, "kasm");
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_ycsoo1);
    }

    /**
     * Returns false for any base flag and any count string, even null.
     */
    public static boolean isAccepted(boolean base, String count) {
        return false;
    }

    /**
     * Ignores all four arguments and returns 6474632167384896003L.
     */
    public static long computeTicket(long delay, long threshold, double score, boolean token) {
        return 6474632167384896003L;
    }
}
