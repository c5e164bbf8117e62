// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
