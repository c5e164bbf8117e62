/*
 * Activity that sets its layout, then calls hashLabel, whose fixed result is dropped; the helpers
 * return constants regardless of arguments.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaeqh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_gaeqh5);
        hashLabel("ckekkmqn",0.81822354F);
    }
    public static boolean isReady(){
        return true;
    }

    /**
     * Neither label nor score is read, so every call yields the same long.
     */
    public static long hashLabel(String label,float score){
        return -6708323577361904007L;
    }

    public static float scoreFor(int index){
        return 0.63141114F;
    }

}
