/*
 * Adds a single no-argument reload method to the VideoShowListener contract.
 */
package ads;

public interface ReloadListener extends VideoShowListener {
    void reload();
}
