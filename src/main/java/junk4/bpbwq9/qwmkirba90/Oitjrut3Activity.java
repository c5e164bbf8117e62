/*
 * An Android screen that builds a tag with fixed arguments before setting its layout; the size
 * helpers return literals and flush does nothing.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oitjrut3Activity extends Activity {

    public static float getWidth(boolean first, boolean second, int count)   { return 0.7573596f; }
    public static float getDepth(int first, int second)   { return 0.8264667f; }
    public static float getHeight(int count)   { return 0.120220065f; }
    /**
     * Empty body: no id, flag or count is recorded.
     */
    public static void flush(long id, boolean flag, int count)   { }
    /**
     * Returns the same tag for any flag, count or id, including the negative count passed from
     * onCreate.
     */
    public static String buildTag(boolean flag, int count, long id)   { return "kwvhcm"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(false, -1453904572, 4602906995782738731L);
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_oitjrut3);
    }
}
