/*
 * An Android screen that inflates its layout, then passes a constant tag to applyBanner, whose
 * empty body leaves the screen unchanged.
 */
package junk4.sgru7.lquopbwhjdpjo97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fguyihay4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sgru7_lquopbwhjdpjo97_activity_fguyihay4);
        applyBanner("gghl");
    }

    public static void applyBanner(String tag) {}
}
