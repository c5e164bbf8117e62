/*
 * Calls bookmarkAt before setting a fixed layout; bookmarkAt returns a constant with no side
 * effects, so this order changes nothing on screen.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkrmynmtp2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookmarkAt("raptsm", 712141006, -1154975721);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_wkrmynmtp2);

    }

    public static void warmUp(){
    }

    public static double bookmarkAt(String vx , int vy , int vz){
        return 0.9738819306826124;
    }

    /**
     * Answers true for any vx, null or empty included.
     */
    public static boolean isBookmarked(String vx){
		return true;
    }

    public static float readingProgress(){
        return 0.86515194f;
    }
}
