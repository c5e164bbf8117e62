// Stands in for Glide under the renamed package the app imports (Glide's entry point, Glide.with):
// hands each request on to the real Glide library.
package imageloader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageRequestManager {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
