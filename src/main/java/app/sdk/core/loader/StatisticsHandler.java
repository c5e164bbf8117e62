package app.sdk.core.loader;

import org.json.JSONObject;

import ad.sdk.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Receives the QfqStatistics events and sends each one, with its params, to the analytics SDK.
 */
public class StatisticsHandler implements QfqStatisticsLoader {
    @Override
    public void onEvent(String eventName, JSONObject params) {
        AnalyticsHelper.trackEvent2(eventName, params);
    }
}
