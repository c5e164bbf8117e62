// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.core.api;

/** Details a network hands over when it asks to confirm a download; the stand-in never asks. */
public class ATNetworkConfirmInfo {
}
