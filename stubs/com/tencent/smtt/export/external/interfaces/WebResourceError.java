// Stand-in for the X5 browser core's WebResourceError: a view of the platform error.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
