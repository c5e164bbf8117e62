// Stands in for Glide's DiskCacheStrategy under another renamed name the app imports: DEFAULT is
// Glide's default strategy.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppListConstants {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
}
