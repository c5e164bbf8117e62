// Stands in for Volley.newRequestQueue under the renamed package the app imports: a started Volley
// queue with a disk cache in the app's cache dir and the HttpURLConnection stack.
package http;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import queue.HttpQueue;

public final class RequestQueueFactory {

    public static HttpQueue createQueue(Context context) {
        HttpQueue queue = new HttpQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
