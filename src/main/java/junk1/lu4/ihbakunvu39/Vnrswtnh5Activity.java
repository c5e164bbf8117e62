/*
 * Shows one screen: onCreate runs the base setup and inflates its layout without calling
 * sampleRate, which returns a fixed double for any height, low and limit.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnrswtnh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_vnrswtnh5);
    }

    public static double sampleRate(float height, float low, double limit) {
        return 0.5144458846202933;
    }
}
