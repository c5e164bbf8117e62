// Stands in for Glide's ViewTarget under the renamed package the app imports: setTagId hands on
// the view tag key that the real Glide keeps its requests under.
package imaging;

import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoader {
    private static int tagId;

    /**
     * Glide refuses a second call once it has made a request; the same id again (the Application
     * created anew in one JVM, as Robolectric does for each test) changes nothing and is skipped.
     */
    public static void setTagId(int tagId) {
        if (ImageLoader.tagId != tagId) {
            ViewTarget.setTagId(tagId);
            ImageLoader.tagId = tagId;
        }
    }
}
