/*
 * Sets its layout and then calls bootTime, discarding the constant it returns. Placing the call
 * after setContentView has no effect, because bootTime reads nothing.
 */
package junk5.gie6.kfoqccfbxhieks98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euwrw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gie6_kfoqccfbxhieks98_activity_euwrw4);
        bootTime();
    }

    public static long bootTime() {
        return 4329471130338408648L;
    }
}
