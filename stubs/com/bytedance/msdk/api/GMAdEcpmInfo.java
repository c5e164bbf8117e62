// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api;

import java.util.UUID;

/** What a shown ad reports about itself: no ad network, an eCPM of 0 and a fresh request id. */
public class GMAdEcpmInfo {
    private final String requestId = UUID.randomUUID().toString();
    private final String adNetworkRitId;

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return "";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
