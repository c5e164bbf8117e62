/*
 * Callback interface through which a caller receives a response as a parsed JSON object.
 */
package net.melsatia;

import org.json.JSONObject;

public interface JsonCallback {

    void onResponse(final JSONObject jsonObject);

}
