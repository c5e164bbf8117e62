// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.core.api;

import java.util.UUID;

/** What a shown ad reports about itself: no ad network (firm id 0), an eCPM of 0 and a fresh show id. */
public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", placementId=" + placementId + "}";
    }
}
