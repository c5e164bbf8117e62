/*
 * Displays its layout after calling a static helper that returns one fixed long for any input; the
 * result is not kept.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Novdvu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.7196363376916253D,true,0.14964983169563106D);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_novdvu3);
    }
    public static long getOffset(double item, boolean flag, double width){return 6639529676224959920l;}
}
