/*
 * Inflates a fixed layout, then calls checkStream; the value-returning helpers give constants and
 * no helper shares state, so call order has no effect.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kaumho5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_kaumho5);

        checkStream(0.1776869595990539 , "ivtpnk" , 7387830306522048687L , 1948806309 );

    }

    public static float getVolume(){
        return 0.2028513f;
    }

    public static boolean isMuted(){
        return false;
    }

    /**
     * Returns false for every mix of arguments, null vy included.
     */
    public static boolean checkStream(double vx , String vy , long vz , int vw){
		return false;
    }

    public static void setLevel(boolean vx , int vy){
    }
}
