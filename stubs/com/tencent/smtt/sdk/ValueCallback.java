// Stand-in for the X5 browser core's ValueCallback (com.tencent.smtt.sdk): the platform callback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
