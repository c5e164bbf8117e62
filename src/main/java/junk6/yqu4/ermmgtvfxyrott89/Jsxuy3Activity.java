/*
 * Activity that asks a static quota check about a fixed position before setting its layout,
 * ignoring the answer; the other helpers return fixed numbers or strings.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsxuy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasQuota(0.7062541f);
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_jsxuy3);
    }

    public static int readDelay(){
        return 407388598;
    }

    /**
     * Reports true for every position, so the check never varies.
     */
    public static boolean hasQuota(float position){
        return true;
    }

    public static double measureSpan(float scale, long span, long delta, boolean select){
        return 0.5539163419930547;
    }

    public static String formatLabel(double scale, boolean active, long seed){
        return "hyacq";
    }

    public static String buildTag(String tag, String label, float offset){
        return "omnpvmgt";
    }

}
