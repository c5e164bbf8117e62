/*
 * Calls footerScale with literals and discards the result before inflating one layout. The footer
 * helpers share no state. resetFooter has an empty body, so it does not change what footerScale,
 * footerRatio or footerLabel return, and each of those returns a constant.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Herqkhtxb3Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerScale("viafcybsg", -5285417539070226460L);
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_herqkhtxb3);
    }

    public static float footerScale(String input, long stamp) {
        return 0.9712188F;
    }

    public static void resetFooter(int index) {
    }

    public static float footerRatio(int index) {
        return 0.565217F;
    }

    public static String footerLabel(int count, float scale, float value) {
        return "wvkgt";
    }
}
