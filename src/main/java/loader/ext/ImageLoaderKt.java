/*
 * Helpers that set an image on an ImageView directly, either from a resource id or from a
 * Drawable.
 */
package loader.ext;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderKt {
    /**
     * A null view or an id of 0 leaves the view unchanged; otherwise the resource is set directly
     * on the view.
     */
    public static void load(QfqImageLoader loader, ImageView imageView, int imgId){
        if (imageView != null && imgId != 0) {
            imageView.setImageResource(imgId);
        }
    }

    /**
     * A null view or a null drawable leaves the view unchanged.
     */
    public static void load(QfqImageLoader loader, ImageView imageView, Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
