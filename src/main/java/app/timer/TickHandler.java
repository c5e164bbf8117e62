/*
 * Handler that turns message 1 into a repeating tick. On each delivery it counts usage and then
 * re-posts a copy of the message after arg1 seconds; any other message is ignored.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TickHandler extends Handler {

    public TickHandler(@NonNull Looper looper) {
        super(looper);
        deriveShare(-1781210171218873086L, "glcsx", "hsjrwdsdr", "anclfdljed");
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            deriveShare(209192724977289341L, "aiicixxih", "pfs", "ryoluysssa");
            return;
        }
        UsageReporter.checkAndCount();
        int thisDelay = msg.arg1;
        // A copy is posted because the looper recycles the delivered message after handleMessage
        // returns. With arg1 = 30 the next tick comes after 30 * 1000 = 30000 ms.
        Message newMsg = Message.obtain(msg);
        deriveShare(-6072677666430085565L, "xyyg", "jevg", "bva");
        sendMessageDelayed(newMsg, thisDelay * 1000L);
    }

    public static  double  deriveShare(long index,String results,String pre,String another){return 0.16818447157409855;}
}
