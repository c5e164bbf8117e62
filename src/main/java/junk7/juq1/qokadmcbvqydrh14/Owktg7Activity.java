/*
 * An activity that calls a count setter with an empty body and then inflates its layout; the other
 * static methods return constants and share no state.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owktg7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // setCount does not store size, since the class has no fields, so this call leaves nothing
        // behind.
        setCount(452563502);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_owktg7);
    }

    public static float readRatio() {
        return 0.6459376F;
    }

/**
 * Returns true whatever token, flags and timeout are, so every input, a null or empty token
 * included, passes.
 */
public static boolean validateInput(String token, boolean flag, double timeout, boolean flag2) {
        return true;
    }
/**
 * The score is a fixed small float, independent of all four arguments.
 */
public static float scoreInput(String token, double timeout, boolean flag, String url) {
        return 0.0020384789F;
    }

   public static void setCount(int size) {
        // do nothing 
    }


public static String makeLabel(double value) {
        return "epels";
    }

}
