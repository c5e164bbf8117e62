/*
 * Activity that calls countEntries in onCreate before inflating its layout; nothing here calls
 * readStamp, paintFrame, findIndex or weighValue. Every helper ignores its parameters: paintFrame
 * does nothing, and the rest return fixed literals, so findIndex gives the same negative value for
 * any input.
 */
package junk4.hel1.qglwqkjujk46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfxipigrq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
            countEntries();
        setContentView(R.layout.junk4_hel1_qglwqkjujk46_activity_lfxipigrq0);
    }

	public static int countEntries() {
        return 1438463435;
    }

	public static long readStamp() {
        return -8020885258751409458l;
    }

	public static void paintFrame(float width, float f, int g, int width1) {
        return;
    }


	public static int findIndex(int total, String total1, String a) {
        return -510100864;
    }

	public static float weighValue(String z, double rating) {
        return 0.3287199f;
    }

}
