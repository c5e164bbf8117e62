/*
 * An activity that calls showBanner before inflating its layout; showBanner has an empty body, so
 * nothing is shown beyond that layout.
 */
package junk8.lsn9.igajjsomnjv108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mynrbanox1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(-453327982, true, -1024234741);
        setContentView(R.layout.junk8_lsn9_igajjsomnjv108_activity_mynrbanox1);
    }

    public static void showBanner(int slotId, boolean prevention, int trans) {

    }

}
