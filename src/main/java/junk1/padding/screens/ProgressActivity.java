/*
 * Screen that calls showProgress before setting its layout. showProgress has an empty body, so it
 * displays nothing, and a negative total like the one passed here has no effect.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress(0.45736778f, -527943676, 0.38215774008096415, "iuxjptbdrt");

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_vgdebi5);
    }
    public static void showProgress(float currentProgress, int totalProgress, double speed, String message) {
    }
}
