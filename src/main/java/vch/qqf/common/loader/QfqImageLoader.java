package vch.qqf.common.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import loader.ext.ImageLoaderKt;

/**
 * The image engine the app hands to the library (see QfqImageUtil.init). Loading a resource id or
 * a drawable has a default that sets it on the view directly.
 */
public interface QfqImageLoader {

    void preload(Context context, String url, int maxSize);

    void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes);

    default void load(ImageView imageView, int resourceId) {
        ImageLoaderKt.load(this, imageView, resourceId);
    }

    default void load(ImageView imageView, Drawable drawable) {
        ImageLoaderKt.load(this, imageView, drawable);
    }
}
