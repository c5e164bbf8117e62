package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receiver of the statistics events built with QfqStatistics, installed with QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    void onEvent(String eventName, JSONObject params);
}
