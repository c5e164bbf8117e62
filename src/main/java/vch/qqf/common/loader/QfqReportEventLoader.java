package vch.qqf.common.loader;

import loader.ext.ReportEventKt;

/**
 * Receiver of report events, installed with QfqReportEvent.init. By default it reports nothing.
 */
public interface QfqReportEventLoader {

    default void reportEvent(String eventVal, String scene, String channel, String channelId, String posId) {
        ReportEventKt.reportEvent(this, eventVal, scene, channel, channelId, posId);
    }
}
