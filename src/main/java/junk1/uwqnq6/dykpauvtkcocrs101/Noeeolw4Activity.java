/*
 * Activity that calls scaleRatio before inflating its layout; scaleRatio and isCompatible return
 * constants regardless of input.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Noeeolw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio( 0.6715510856285619, false );
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_noeeolw4);
    }
        
    /**
     * Returns true even for a null label or key, since no parameter is read.
     */
    public static boolean isCompatible(double weight, String label, String key, double factor) {
        return true;
    }

	public static double scaleRatio(double delta, boolean overflow) {
        return 0.4407598609280976;
	}
}
