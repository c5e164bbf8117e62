/*
 * A report-event hook that accepts the loader and the event fields but has an empty body, so no
 * report is produced.
 */
package loader.ext;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventKt {
    public static void reportEvent(QfqReportEventLoader reportEventLoader, String eventVal, String scene, String channel, String channelId, String posId){
        // 默认不做处理
    }
}
