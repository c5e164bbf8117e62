/*
 * Shows a fixed layout and does nothing more on creation; its two static helpers return constants
 * for any input.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txldanfy6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_txldanfy6);

    }

    public static float menuWeight(long vx , boolean vy){
        return 0.59704065f;
    }

    /**
     * Returns one float whatever vx, vy and vz hold, NaN included.
     */
    public static float blendWeight(float vx , float vy , boolean vz){
        return 0.9574061f;
    }
}
