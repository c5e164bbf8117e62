// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.splashad.api;

/** How a splash ad ended; the project reads nothing from it. */
public class ATSplashAdExtraInfo {
}
