package app.report;

/**
 * No-op reporter.
 */
public class NoOpReporter {

    /**
     * Silently discards the report.
     *
     * @param report the report to discard
     */
    public static void report(String report) {
    }
}
