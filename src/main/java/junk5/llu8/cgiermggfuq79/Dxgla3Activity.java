/*
 * Activity that calls noteTitle, then sets its layout; resetNotes and saveNote have empty bodies
 * and store nothing, and the other three static methods each return a literal regardless of
 * arguments.
 */
package junk5.llu8.cgiermggfuq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxgla3Activity extends Activity {

	public static void resetNotes(boolean fifth, int sixth, float seventh, int eighth){
	}

	public static void saveNote(int ninth, int venus, float removeReasons, float fourth){
	}

	public static long noteStamp(){
		return 7700985192293536676L;
	}

	public static String noteTitle(float fifth, float sixth, long seventh){
		return "edyl";
	}

	public static float noteWeight(int eighth, double ninth, boolean tenth, float eleventh){
		return 0.73583f;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// noteTitle returns the same short string for these floats and long as for any others.
		noteTitle(0.68350434f, 0.42422438f, 6610034282768769894L);
		this.setContentView(R.layout.junk5_llu8_cgiermggfuq79_activity_dxgla3);
		
	}
}
