/*
 * Sets a fixed layout and then calls pageTitle, which takes no input and always returns the same
 * string.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdjvgmjlb1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_rdjvgmjlb1);

        pageTitle();
    }

    /**
     * Any vx and vy, NaN included, give the same int.
     */
    public static int zoomLevel(float vx , double vy){
        return 171814360;
    }

    public static String pageTitle(){
        return "ndkqkpo";
    }
}
