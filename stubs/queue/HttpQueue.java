// Stands in for Volley's RequestQueue under the renamed package the app imports: the real Volley
// queue (served as com.mcxiaoke.volley:library).
package queue;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class HttpQueue extends RequestQueue {

    public HttpQueue(Cache cache, Network network) {
        super(cache, network);
    }
}
