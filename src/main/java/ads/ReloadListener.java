package ads;

/**
 * Adds a reload() request to everything a LoginCallback already receives.
 */
public interface ReloadListener extends LoginCallback {
    void reload();
}
