/*
 * An activity that calls an event helper with an empty body and then inflates its layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfmbosxkq5Activity extends Activity {

    /**
     * The body is empty, so a call has no effect and cannot fail for any mode or seed, null
     * included.
     */
    public static void logEvent(String mode, long seed) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("pckyoaymqg", -8758327404175999888L);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_nfmbosxkq5);
    }
}
