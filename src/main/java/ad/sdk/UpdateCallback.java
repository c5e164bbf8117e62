/*
 * Receives the UpdateInfo that a ModelLoader hands over once loading finishes.
 */
package ad.sdk;

import app.model.UpdateInfo;

public interface UpdateCallback {
    public void onLoaded(UpdateInfo results);

}
