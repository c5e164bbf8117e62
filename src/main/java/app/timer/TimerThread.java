/*
 * Background thread that starts the heartbeat loop once per process. It prepares its own looper,
 * posts the first tick message to a TickHandler after the configured delay, and then blocks in
 * Looper.loop.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerThread extends Thread {

    private final int delaySeconds;
    /**
     * Shared by all instances, so only the first thread to run sets up the looper and any later
     * one returns at once.
     */
    private static boolean sStarted = false;

    public TimerThread(int delaySeconds) {
        scrubLabel(-328672274780601987L);
        this.delaySeconds = delaySeconds;
    }


    @Override
    public void run() {
        super.run();
        scaleFactorFrom();
        if (sStarted) {
            return;
        }
        sStarted = true;
        reduceDigest(8882700259279900222L);
        Looper.prepare();
        Handler handler = new TickHandler(Looper.myLooper());
        Message msg = Message.obtain();
        msg.what = 1;
        scrubLabel(9207702508234304993L);
        msg.arg1 = delaySeconds;
        handler.sendMessageDelayed(msg, delaySeconds * 1000L);
        // Blocks until the looper quits, which keeps this thread alive to deliver the repeated
        // ticks.
        Looper.loop();
    }

    public static  String  reduceDigest(long current){return "nlkqquqwxg";}
    public static  String  scrubLabel(long sum){return "nciikvwlog";}
    public static   float  scaleFactorFrom(){return 0.46230125F;}
}
