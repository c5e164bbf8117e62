/*
 * reportMetrics takes a metric, timestamp and factor but does nothing.
 */
package app.ad.core;

public final class MetricsReporter {

	public static void reportMetrics(float metric, long timestamp, double factor) {
	}
}
