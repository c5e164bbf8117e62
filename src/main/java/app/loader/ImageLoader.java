package app.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Adapts the image loading interface to Glide: preloading by URL, and loading a resource id, a URL
 * or a drawable into an ImageView. Caching and size options are built per call.
 */
public class ImageLoader implements QfqImageLoader {

    @Override
    public void preload(Context context, String url, int maxSize) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.skipMemoryCache(false);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions = requestOptions.dontAnimate();
        // A maxSize of 0 or less keeps the source size. Otherwise the image is decoded to fit a
        // maxSize square.
        if (maxSize > 0) {
            requestOptions = requestOptions.override(maxSize, maxSize);
        }
        Glide.with(context).load(url).apply(requestOptions).preload();
    }

    @Override
    public void load(ImageView imageView, int resourceId) {
        Glide.with(imageView).load(resourceId).into(imageView);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no max size is set, so only real bounds are
        // used.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Applied second, so explicit positive sizes replace the max-size bounds; e.g. max 300x300
        // with width 100 and height 50 gives 100x50.
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
        }

        // A resource id of 0 means no placeholder; the same holds for the error image below.
        if (placeholderRes != 0) {
            requestOptions = requestOptions.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            requestOptions = requestOptions.error(errorRes);
        }
        Glide.with(imageView).load(url).apply(requestOptions).into(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }
}
