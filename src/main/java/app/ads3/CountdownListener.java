/*
 * Receives countdown progress as a number of seconds per tick.
 */
package app.ads3;

public interface CountdownListener {
    void onCountdownTick(int seconds);
}
