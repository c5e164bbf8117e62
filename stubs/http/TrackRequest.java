// Stands in for Volley's JsonObjectRequest under the renamed package the app imports: POSTs a JSON
// body and hands the JSON answer or the error to the listeners.
package http;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class TrackRequest extends JsonObjectRequest {

    public TrackRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }
}
