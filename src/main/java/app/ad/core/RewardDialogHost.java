/*
 * Shows a dialog over an owner Activity and reports close or a typed result through
 * DialogCloseCallback; dismissDialog removes it.
 */
package app.ad.core;

import android.app.Activity;

public interface RewardDialogHost {
    void showDialog(Activity owner, int guideLabel, String rewardParams, DialogCloseCallback closeCallback);

    void dismissDialog();

    interface DialogCloseCallback {
        void onDialogClose();
        void onDialogResult(String type);
    }
}
