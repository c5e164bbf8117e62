/*
 * An Android screen that, when created, calls a helper that returns a fixed long and then shows
 * its layout resource, keeping no state.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Coqodp3Activity extends Activity {

    public static long getStartTime()   { return 4890573274564586839L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStartTime();
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_coqodp3);
    }
}
