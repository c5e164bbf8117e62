/*
 * Shows one screen: onCreate calls greetingText, which returns a fixed string, then inflates its
 * layout.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jicfdi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greetingText();
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_jicfdi1);
    }

    public static String greetingText() {
        return "gxo";
    }

    /**
     * Returns one constant long for any span, level and margin.
     */
    public static long lengthOf(long span, int level, int margin) {
        return 4387561240210150439L;
    }
}
