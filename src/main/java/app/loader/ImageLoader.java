package app.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cache.AppListConstants;

import request.RequestOptions;

import image.ImageRequestManager;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void preload(Context context, String url, int maxSize) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.त(false);
        requestOptions = requestOptions.ᝀ(AppListConstants.DEFAULT);
        requestOptions = requestOptions.ค();
        // Sizing is applied only for a positive maxSize, as a square bound; zero or a negative
        // value leaves the preload unsized.
        if (maxSize > 0) {
            requestOptions = requestOptions.ᱛ(maxSize, maxSize);
        }
        ImageRequestManager.Ἅ(context).load(url).ᜀ(requestOptions).ᴋ();
    }

    @Override
    public void load(ImageView imageView, int resourceId) {
        ImageRequestManager.ᛂ(imageView).Ꮞ(resourceId).ᴛ(imageView);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.ᝀ(AppListConstants.DEFAULT);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum is set, so the view's bounds are
        // used only when both are real positive limits.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.ᱛ(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // This runs after the view-bound step, so positive explicit dimensions are the last sizing
        // passed into the options.
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.ᱛ(width, height);
        }

        // Resource id 0 means "none" and is skipped.
        if (placeholderRes != 0) {
            requestOptions = requestOptions.㺋(placeholderRes);
        }
        if (errorRes != 0) {
            requestOptions = requestOptions.㺋(errorRes);
        }
        ImageRequestManager.ᛂ(imageView).load(url).ᜀ(requestOptions).ᴛ(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageRequestManager.ᛂ(imageView).ძ(drawable).ᴛ(imageView);
    }
}
