/*
 * Shows one screen: onCreate calls quantizeStamp, which returns the same negative long for any
 * scale, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okvhnbpaa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeStamp(0.5199713921090963);
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_okvhnbpaa2);
    }

    public static long quantizeStamp(double scale) {
        return -5373767844186353663L;
    }
}
