/*
 * Screen that calls hashTitle before setting its layout. hashTitle returns the same long for every
 * name, including null, because it never reads the string.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTitle("sfabtnacjd");

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_iqmrhagma3);
    }

    public static long hashTitle(String name) {
        return -258070032929882615L;
    }
}
