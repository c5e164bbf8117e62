/*
 * Shows its layout after calling an empty sendMessage, so nothing is sent; the gain and total
 * getters return fixed numbers and are not called here.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yoindysb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("wxdcwudg",1726321024485325937l);
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_yoindysb0);
    }
    public static void sendMessage(String value, long duration){}
    public static float getGain(int count){return 0.42248273F;}
    public static int getTotal(){return 1036785048;}
}
