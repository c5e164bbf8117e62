// Stands in for Glide's RequestOptions under the renamed package the app imports: the options of
// the real Glide library (crop, placeholder, error, size, caching), applied with RequestBuilder.apply.
package imageoptions;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageOptions extends BaseRequestOptions<ImageOptions> {
}
