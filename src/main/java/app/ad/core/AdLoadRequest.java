/*
 * Single-method contract that starts a load and reports its outcome to a required
 * AdResultCallback.
 */
package app.ad.core;

import androidx.annotation.NonNull;

import app.ads3.AdResultCallback;

public interface AdLoadRequest {


    void requestLoad(@NonNull AdResultCallback callback);

}
