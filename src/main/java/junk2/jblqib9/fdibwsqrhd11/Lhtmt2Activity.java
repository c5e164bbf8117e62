/*
 * Shows one screen: onCreate runs the platform setup, asks getLabelText for a label, then inflates
 * its layout resource.
 */
package junk2.jblqib9.fdibwsqrhd11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhtmt2Activity extends Activity {

  /**
   * Takes no input and returns the same string on every call.
   */
  public static String getLabelText() {

      return "nwlarocyav";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabelText();
    setContentView(R.layout.junk2_jblqib9_fdibwsqrhd11_activity_lhtmt2);
  }
}
