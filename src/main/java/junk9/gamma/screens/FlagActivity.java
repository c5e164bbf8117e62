/*
 * Displays one fixed layout on creation: tagForFlag returns one string whatever the flag or
 * weight, noteEntry is empty, and onCreate calls tagForFlag after setting the view.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    public static String tagForFlag(boolean flag, float weight) {return "frkhtdebwt";}
    public static void noteEntry(long time, boolean important, String text) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_iuyejkm3);
        tagForFlag(false, 0.44126016f);
    }
}
