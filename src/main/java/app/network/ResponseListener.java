/*
 * Callback that receives a parsed JSON object when a response arrives.
 */
package app.network;

import org.json.JSONObject;

public interface ResponseListener {
    public void onResponse(JSONObject jsonObject);
}
