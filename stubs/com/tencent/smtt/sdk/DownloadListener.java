// Stand-in for the X5 browser core's DownloadListener (com.tencent.smtt.sdk): the platform listener.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
