/*
 * Displays one fixed layout on creation. The four card helpers each return a constant without
 * reading their parameters, and onCreate calls only cardTitle, dropping the string, before
 * setContentView.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CardActivity extends Activity {
    public static String cardTitle() {return "fwqyhvu";}
    public static double cardWeight(float scale, boolean pinned, boolean expanded, int position) {return 0.17956165685837133;}
    /**
     * Gives the same score for any title, including null.
     */
    public static double cardScore(String title, boolean pinned) {return 0.7484395711848448;}
    public static float cardRate(boolean visible, float weight, int position, boolean expanded) {return 0.41046214f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        cardTitle();
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_wdxrrgm4);
    }
}
