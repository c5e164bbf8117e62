// Stands in for Glide's ViewTarget under the renamed package the app imports: setTagId hands on
// the view tag key that the real Glide keeps its requests under.
package imaging;

import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoader {

    public static void setTagId(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
