/*
 * Shows a single layout on creation without calling any of its helpers. versionName, isDebug and
 * hint return constants, isDebug yielding true through 0 < 1, and record has an empty body.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Muigrhp0Activity extends Activity {

    public static String versionName() {
        return "xswtqabsq";
    }

    public static boolean isDebug() {
        return 0 < 1;
    }

    public static String hint(boolean silent, float limit) {
        return "xni";
    }

    public static void record(long duration, float offset, long maxSize, String value) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_muigrhp0);

}
}
