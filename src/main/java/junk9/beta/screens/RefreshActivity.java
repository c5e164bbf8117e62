/*
 * Displays one fixed layout on creation. refreshList and logEntry have empty bodies, listTitle and
 * rowKey return constants, and onCreate's refreshList call has no effect before setContentView.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
    public static void refreshList() {}
    public static String listTitle() {return "kfwlpkqr";}
    public static long rowKey(boolean visible, double position, int row, int column) {return -3894259618607641901L;}
    public static void logEntry(long time, String message) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        refreshList();
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_ogbsseyp6);
    }
}
