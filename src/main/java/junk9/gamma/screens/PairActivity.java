/*
 * Displays one fixed layout on creation: pairLabel returns one string for any pair and id, and
 * onCreate calls it after setContentView, ignoring the label.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairActivity extends Activity {
    public static String pairLabel(float first, long id, float second) {return "caept";}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_pealiggy2);
        pairLabel(0.10761404f, -3419031543001888222L, 0.58550364f);
    }
}
