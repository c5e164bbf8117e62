/*
 * Contract for showing a dialog over an Activity and reporting its result or close through
 * DialogResultCallback; release ends its use.
 */
package app.ad.core;

import android.app.Activity;

public interface ActivityAdApi {
    void openDialog(Activity ad, int code, String message, DialogResultCallback callback);

    void release();

    interface DialogResultCallback {
        void onDialogResult(String type, String reason);

        void onDialogClose();
    }
}
