/*
 * Activity that calls deriveSeed with a literal int before inflating its layout; each helper
 * returns a fixed value whatever it receives.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbyem2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(2044813834);
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_xbyem2);
    }
    public static boolean isCompatible(float ratio,double offset,String label){
        return false;
    }

    /**
     * Returns the same negative int for any text, null included.
     */
    public static int lengthOf(String text){
        return -1661797808;
    }

    public static long deriveSeed(int first){
        return 123898520732956035L;
    }

    public static String defaultName(){
        return "xvnbglmh";
    }

}
