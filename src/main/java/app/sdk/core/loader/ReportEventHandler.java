package app.sdk.core.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * The report-event handler AppSdkManager installs with QfqReportEvent.init. It keeps the
 * library's default reportEvent.
 */
public class ReportEventHandler implements QfqReportEventLoader {
}
