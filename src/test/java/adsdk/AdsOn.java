package adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.ad.core.AdParams;
import app.ad.core.AdSdkFacade;
import app.ad.core.SimpleCallback;

/**
 * Test support: turns the ads on as AppSdkManager.initQfqSdk does once consent is given, against
 * the backend stand-in (which the test class starts first).
 */
public final class AdsOn {

    private AdsOn() {
    }

    /** Runs AdSdkFacade.initWithConfig and waits for its callback: "ok" or "error: msg". */
    public static String start() {
        AdParams options = new AdParams.AdParamsBuilder()
                .setAdType("standin-app")
                .setAppId("promotion")
                .setSlotId("official")
                .setSdkVersion("5.0.8")
                .setSlotValue("standin-key")
                .setFilterWords(new HashSet<>(Collections.singleton("20002")))
                .build();
        final String[] result = new String[1];
        AdSdkFacade.initWithConfig(RuntimeEnvironment.getApplication(), options, true, new SimpleCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onError(String msg) {
                result[0] = "error: " + msg;
            }
        });
        waitFor(() -> result[0] != null);
        settle();
        return result[0];
    }

    /**
     * Waits until the config has stayed the same for 300 ms: every earlier start in this JVM left an
     * identify listener in the analytics stand-in, and each of them fetches the config once more.
     */
    private static void settle() {
        final Object[] last = {null};
        final long[] since = {0};
        waitFor(() -> {
            Object now = AdSdkManager.getInstance().getAdConfig();
            if (now != last[0]) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        });
    }

    /**
     * Plays an ad's video out: moves the main looper's clock on half a second at a time, with a pause
     * for the ad's loading thread, until the condition holds, for at most 30 s of the clock (a video
     * lasts 15 s).
     */
    public static void playVideo(BooleanSupplier done) {
        for (int clock = 0; clock < 30000 && !done.getAsBoolean(); clock += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until the condition holds, for at most 5 s (network and executor threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
