// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.reward;

/** The reward a finished video earns; the project reads nothing from it. */
public class RewardItem {
}
