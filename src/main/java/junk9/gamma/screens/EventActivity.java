/*
 * Displays one fixed layout on creation: recordEvent has an empty body, so the call in onCreate
 * stores nothing before setContentView runs.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {
    public static void recordEvent(long time, String name, long id) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordEvent(3486924499053173039L, "rieef", 305328510456364059L);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_bvxbg8);
    }
}
