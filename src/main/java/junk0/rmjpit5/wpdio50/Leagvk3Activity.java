/*
 * Android screen that calls buildKey with four fixed strings and then inflates its layout;
 * buildKey and scaleValue read no state and return the same constant whatever they are passed.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leagvk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("uibuuhcq", "xhflk", "yotgxud", "cwampdqoq");
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_leagvk3);
    }

    public static float scaleValue(double minValue, String label) {
        return 0.41813993f;
    }

    public static String buildKey(String id, String name, String value, String code) {
        return "dtrxv";
    }
}
