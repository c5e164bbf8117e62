/*
 * Shows one screen: onCreate calls passes, then inflates its layout.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfabogtg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passes(0.9647982863351674, -5145145741105987505L, true, "csr");
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_kfabogtg6);
    }

    /**
     * Returns the same negative int regardless of its four arguments.
     */
    public static int rankScore(String nick, int fallback, double danger, boolean urgent) {
        return -1525579987;
    }

    /**
     * Returns true for every input, including a null nick.
     */
    public static boolean passes(double weight, long marks, boolean urgent, String nick) {
        return true;
    }
}
