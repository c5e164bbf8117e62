/*
 * On creation the activity calls verifyToken, discards the boolean it returns, then inflates its
 * layout.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dufudwrq2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        verifyToken(1896445647388795869L, "hvq");

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_dufudwrq2);
    }

    /**
     * Returns false for every expected value and label, null included, so no input makes it return
     * true.
     */
    public static boolean verifyToken(long expected, String label) {
        return false;
    }
}
