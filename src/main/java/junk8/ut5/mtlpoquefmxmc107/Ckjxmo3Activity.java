/*
 * Calls an empty dispatch method with fixed arguments before inflating its layout; the key and
 * timestamp helpers return constants and are not called here.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckjxmo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is dispatched, because the body is empty.
        dispatchEvent(2036128406006039201l,-2046092665,0.6262306011377393D,0.6841391455662491D);
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_ckjxmo3);
    }
    public static void dispatchEvent(long part, int total, double fraction, double width){}
    public static String buildKey(long weight, long factor, long level, int size){return "jkugqsw";}
    public static long getTimestamp(long part, double limit, int level){return -8656031905325903466l;}
}
