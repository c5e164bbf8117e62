/*
 * Callback for DownloadTask: onResult gets a RESULT_ code, onProgress the running byte total.
 */
package app.download;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {

    void onResult(GameInfo.Detail detail, int result);

    void onProgress(GameInfo.Detail detail, long progress);
}
