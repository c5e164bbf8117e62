/*
 * Screen that only sets its layout after the framework's onCreate and calls none of its static
 * helpers. getDefaultTitle, countItems, getDefaultScale and measureScale each return a fixed value
 * and ignore every argument.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_lvilygc2);
    }
    public static String getDefaultTitle() {
        return "tlpfg";
    }
    public static int countItems(int limit, int score, float rate) {
        return -978540247;
    }
    public static float getDefaultScale() {
        return 0.37475806f;
    }
    public static float measureScale(long id, String token, boolean flag, String message) {
        return 0.5709814f;
    }

}
