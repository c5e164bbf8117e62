/*
 * Sets its layout first, then runs a token check on a fixed ratio and name and does not keep the
 * boolean result.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Pjunajdv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_pjunajdv5);

        String name = "hxb";
        checkToken(0.6549845849344987, name);
    }

    /**
     * Neither ratio nor name is inspected, so a null name still yields true.
     */
    public static boolean checkToken(double ratio, String name) {
        boolean ready = true;
        return ready;
    }


}
