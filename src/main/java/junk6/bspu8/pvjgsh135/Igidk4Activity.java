package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igidk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureGrid(true, 255306700, 307142378, 380703868);
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_igidk4);
    }

    /**
     * No effect: grid sizes are neither checked nor stored, so negative values pass silently.
     */
    public static void configureGrid(boolean reset, int rows, int columns, int cellSize) {
    }
}
