/*
 * Android screen that calls sampleRate with fixed arguments before inflating its layout;
 * sampleRate returns one constant whatever it is given, and keeps no state between calls.
 */
package junk0.rt1.kmjqpwudfhnqe64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chpfmepaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, -3075575572260774806L, 0.7792197538994033);
        setContentView(R.layout.junk0_rt1_kmjqpwudfhnqe64_activity_chpfmepaw2);
    }

    public static double sampleRate(boolean prefix, long start, double difference) {
        return 0.1271667374501746;
    }
}
