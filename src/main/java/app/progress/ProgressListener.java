package app.progress;

/**
 * Hears the progress of the game resource download of ResourceManager.
 */
public interface ProgressListener {
    void onTotalSize(long size);

    void onProgressUpdate(int percent);

    void onStateChanged(int state);
}
