/*
 * Activity that calls isValidInput with a literal label, ignores the answer, and then sets its
 * layout; the three helpers return constants.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soolh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidInput("cdxgnlh");
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_soolh3);
    }
    public static int computeBucket(long seed,String label,int capacity,float weight){
        return 1239898425;
    }

    /**
     * Returns false for every label, including null, since the parameter is not read.
     */
    public static boolean isValidInput(String label){
        return false;
    }

    public static float sampleRatio(int first,int second){
        return 0.048401654F;
    }

}
