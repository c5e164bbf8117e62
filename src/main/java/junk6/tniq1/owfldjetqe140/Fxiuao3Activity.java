/*
 * Activity that calls a static key builder with a fixed span and suffix before setting its layout;
 * both string helpers return literals.
 */
package junk6.tniq1.owfldjetqe140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxiuao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-444416201415603339L, "gnfqs");
        setContentView(R.layout.junk6_tniq1_owfldjetqe140_activity_fxiuao3);
    }

    /**
     * The result is the same literal for any left, right and depth.
     */
    public static String mergeTags(String left, String right, int depth){
        return "qgj";
    }

    public static String buildKey(long span, String suffix){
        return "vrsdlvtjdx";
    }

}
