/*
 * Callback interface that receives an Android Intent through one method.
 */
package app.util2;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
