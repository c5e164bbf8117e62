/*
 * Contract for loading a model whose result is handed to the UpdateCallback passed in.
 */
package ad.sdk;

public interface ModelLoader {
    public void loadModel(UpdateCallback callback);
}
