/*
 * Displays one fixed layout after calling sampleTick, which returns a fixed long rather than
 * reading any clock or counter, so its result does not vary between calls.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cggeiin4Activity extends Activity {
    public static long sampleTick() {
        return -4999184806294018832L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleTick();

        setContentView(R.layout.junk5_gnd3_istec2_activity_cggeiin4);
    }
}
