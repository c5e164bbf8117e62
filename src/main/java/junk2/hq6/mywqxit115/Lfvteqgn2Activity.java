/*
 * Inflates one layout and then calls captionText, discarding the fixed string it returns. onCreate
 * does nothing else.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfvteqgn2Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_lfvteqgn2);
        captionText();
    }

    public static String captionText() {
        return "frg";
    }
}
