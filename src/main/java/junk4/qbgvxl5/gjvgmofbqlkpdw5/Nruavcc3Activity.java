/*
 * Inflates its layout on creation after calling describeId. The static helpers keep no state and
 * never read their parameters: each returns one constant, except record, which does nothing.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nruavcc3Activity extends Activity {

    public static int count(float maxAge, int offset, double limit, boolean reverse) {
        return 418748980;
    }

    public static long seed() {
        return -4976554246518464310L;
    }

    public static String describeId(long id) {
        return "gxhffer";
    }

    public static void record(String hint, int id, String value, boolean enabled) {
    }

    public static String labelFor(int id) {
        return "pfmpua";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// describeId gives the same string for this id as for any other, and the result is dropped.
Nruavcc3Activity.describeId(3828125593303903167L);
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_nruavcc3);

}
}
