/*
 * Loads network URLs and drawable resources into ImageView targets through Glide, each method with
 * its own request options, and clears them again. Each load first calls isContextDestroyed, where
 * the API-level and Activity checks live. clearImage skips that check and relies on its catch
 * instead.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * Static wrappers around Glide. Every load returns early for a destroyed context,
 * and all but loadImageResource print and swallow exceptions.
 */
public class ImageLoadHelper {

    /**
     * Default options, so Glide's standard memory and disk caching apply.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) return;
        try {
            trimMemory();
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide.with throws for a destroyed activity, so this returns true for a null context or for
     * an activity (FragmentActivity or plain Activity) whose isDestroyed is true. Below API 17 the
     * check is skipped, so activities there always count as alive, as do non-activity contexts
     * such as the application.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) return true;
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else {
            computeCacheKey(0.20093328F, "lumg", -7614523980387828280L, 0.18410593F);
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (((Activity) context).isDestroyed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A failed clear prints the exception and returns before trimMemory runs. Glide's clear
     * cancels any pending load for the view and releases its resource.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trimMemory();
    }

    /**
     * The same drawable is the placeholder while loading and the error image on failure;
     * circleCrop masks the result to a circle.
     */
    public static void loadPlaceholderImage(Context context, String url, int drawableId, ImageView imageView) {
        if (isContextDestroyed(context)) return;
        try {
            computeScale(0.4845152325331089, 460199397);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(drawableId)
                    .error(drawableId);
            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageResource(Context context, ImageView imageView, int drawableId) {
        if (isContextDestroyed(context)) return;
        measureRatio(0.6062201F, "mafy", true);
        Glide.with(context)
                .load(drawableId)
                .into(imageView);
    }

    /**
     * size needs at least two entries, width at index 0 and height at index 1. For example, {120,
     * 80} decodes the resource as a bitmap targeted at 120 by 80. A shorter or null array throws
     * inside the try and is printed. DATA caches the unmodified source on disk.
     */
    public static void loadImageWithSize(Context context, int drawableId, int[] size, ImageView imageView) {
        if (isContextDestroyed(context)) return;
        try {
            computeCacheKey(0.2699415F, "kdqxmlwo", -8423080486995244770L, 0.07586962F);
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(size[0], size[1]);
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(drawableId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDefaultDelay();
    }

    /**
     * No shape transformation is applied. The request bypasses the memory cache and keeps only the
     * decoded result on disk, so a repeat load reads from disk rather than memory.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) return;
        try {
            measureRatio(0.20256954F, "him", false);
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        measureRatio(0.056205332F, "rmivsgkpx", true);
    }

    // Return fixed values; the arguments are not used.
    public static float computeScale(double unused, int size) {
        return 0.99635875F;
    }

    public static long getDefaultDelay() {
        return -4677805067798064740L;
    }

    public static int computeCacheKey(float p, String name, long tag, float delta) {
        return 862888281;
    }

    public static void trimMemory() {
        return;
    }

    public static float measureRatio(float width, String hint, boolean adjust) {
        return 0.7465111F;
    }
}
