// Stands in for Glide's ViewTarget under the renamed package the app imports: setTagId hands on
// the view tag key that the real Glide keeps its requests under. Glide takes the key once per
// process; setting the key already in force again (a new Application in the same process, as under
// Robolectric) changes nothing and is not handed on.
package imaging;

import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoader {
    private static Integer tagIdInForce;

    public static synchronized void setTagId(int tagId) {
        if (tagIdInForce == null || tagIdInForce != tagId) {
            ViewTarget.setTagId(tagId);
            tagIdInForce = tagId;
        }
    }
}
