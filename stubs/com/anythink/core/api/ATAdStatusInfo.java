// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
