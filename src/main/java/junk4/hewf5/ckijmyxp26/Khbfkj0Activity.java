/*
 * Activity that inflates its layout and then calls applyDelay. Both applyDelay and logNote return
 * immediately without touching any state, so applyDelay introduces no wait despite its name.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khbfkj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_khbfkj0);
            applyDelay(0.40995812f, -973199756, 8227056151206440756l);
    }

	public static void applyDelay(float tmp, int width, long a) {
        return;
    }

	public static void logNote(String input, double z) {
        return;
    }

}
