/*
 * Android screen whose onCreate restores base Activity state and inflates its layout, alongside a
 * static void helper that takes four numeric arguments.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jejxlwr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_jejxlwr7);
    }

    public static void trackProgress(float total, long startCount, long retry, float failCount) {
        
    }
}
