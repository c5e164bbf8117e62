// STAND-IN for the app's wrapper over the vendor push SDK (push registration can't be had here;
// cn.talrolor.promotion.message.mfr.MfrMessageActivity is the vendor push landing page). init
// keeps the application context and registers with no push service.
package push;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private Context context;

    public static PushManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
