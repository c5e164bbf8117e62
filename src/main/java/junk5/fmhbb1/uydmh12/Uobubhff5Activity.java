/*
 * Calls makeToken with literal arguments and ignores the long it returns before setting the
 * layout. makeToken and fallbackCode return constants, so the token never depends on ratio, text
 * or count.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uobubhff5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(0.4081182f, "qtcbtjex", -258686114);
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_uobubhff5);
    }

    public static int fallbackCode() {
        return 1564453867;
    }

    public static long makeToken(float ratio, String text, int count) {
        return -538066373263563065L;
    }
}
