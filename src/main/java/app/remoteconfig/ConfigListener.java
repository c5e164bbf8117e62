/*
 * Receives the reward config once it is loaded or fetched.
 */
package app.remoteconfig;

import bravalor.ubuqtw0.ebt2.config.RewardConfig;

public interface ConfigListener {
    void onConfigLoaded(RewardConfig config);
}
