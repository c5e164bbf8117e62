package report;

/**
 * The report settings AppSdkManager holds (getReportConfig/setReportConfig); resetState clears
 * them.
 */
public class ReportConfig {
}
