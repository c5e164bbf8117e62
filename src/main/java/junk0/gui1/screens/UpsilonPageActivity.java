/*
 * Activity that calls deriveTokenLong, discards the returned long and inflates its layout.
 * clearBuffer's body is empty and the class declares no fields, while readLevelFloat returns one
 * fixed float.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpsilonPageActivity extends Activity {
    public static long deriveTokenLong(float score) {
        return 6842195625790012651l;
    }

    public static void clearBuffer() {
    }

    public static float readLevelFloat() {
        return 0.8018872f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        deriveTokenLong(0.7047118f);
        
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_ykcqqyvp1);
    }
}
