/*
 * Supplies a static, empty default implementation for the privacy-confirm callback that ignores
 * its callback argument.
 */
package privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyDefaults {

    /**
     * onPrivacyConfirm 的默认实现，不做任何处理。
     */
    public static void $default$onPrivacyConfirm(QfqCommonCallback qfqCommonCallback) {
    }
}
