// Stand-in for SensorsData analytics' SAConfigOptions: the start options of SensorsDataAPI. Only
// logging has an effect there; the stand-in uploads nothing and tracks nothing automatically.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    boolean logEnabled;

    /** serverUrl: where events would be uploaded; the stand-in uploads none. */
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
