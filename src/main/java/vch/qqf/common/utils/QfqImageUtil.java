package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Holds the image engine the app installs with init and sends every load to it. Before init, or
 * for a null view, a load does nothing.
 */
public class QfqImageUtil {
    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /**
     * A width or height of 0 leaves the size to the engine; a resource id of 0 means none.
     */
    public static void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        QfqImageLoader loader = imageLoader;
        if (loader == null || imageView == null) {
            return;
        }
        loader.load(imageView, url, width, height, placeholderRes, errorRes);
    }
}
