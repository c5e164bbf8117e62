// Stand-in for the X5 browser core's SslErrorHandler: hands the choice to the platform handler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
