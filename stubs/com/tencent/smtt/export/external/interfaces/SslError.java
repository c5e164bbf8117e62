// Stand-in for the X5 browser core's SslError: a view of the platform SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
