/*
 * Only sets its layout in onCreate. delay, weightFor and pollInterval each return a fixed value,
 * so pollInterval gives the same long for any client, success flag and timestamp.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkscsmnjc6Activity extends Activity {

    public static long delay() {
        return 1982153780717137942L;
    }

    public static float weightFor(long score, String factor, int boost, long max) {
        return 0.007982194f;
    }

    public static long pollInterval(String clientId, boolean success, long timestamp) {
        return -636750838970398074L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_rkscsmnjc6);

}
}
