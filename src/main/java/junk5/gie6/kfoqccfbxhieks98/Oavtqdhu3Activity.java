/*
 * Calls hashKey before setting the layout and drops the result. hashKey returns the same int for
 * every text, including null, tallyPoints is likewise constant, and storeValue keeps nothing.
 */
package junk5.gie6.kfoqccfbxhieks98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oavtqdhu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(0.73090345f, "jalyrf");
        setContentView(R.layout.junk5_gie6_kfoqccfbxhieks98_activity_oavtqdhu3);
    }

    public static int tallyPoints(boolean flag, String text, float ratio) {
        return -1160819641;
    }

    public static int hashKey(float ratio, String text) {
        return 366879688;
    }

    public static void storeValue(long stamp) {
    }
}
