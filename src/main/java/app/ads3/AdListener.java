/*
 * Empty marker supertype shared by the ad load listener interfaces.
 */
package app.ads3;

public interface AdListener {
}
