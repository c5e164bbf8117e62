/*
 * Loads a URL into an ImageView through Glide, with a placeholder and center crop. It first skips
 * the load when the context is null or is an already destroyed activity. Any exception Glide
 * throws is caught and printed.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.talrolor.promotion.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * 图片加载封装类
 * 统一处理Activity销毁时的图片加载异常
 */
public class ImageLoader {

    /**
     * 加载图片（带占位图）
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // 检查Activity是否已销毁
        if (isActivityDestroyed(context)) {
            // Returning early leaves the ImageView's current content untouched.
            return;
        }

        // 加载图片时捕获异常，防止崩溃
        try {
            // 设置占位图并居中裁剪
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg)
                    .centerCrop();
            // Glide rejects a destroyed activity as its context, which is why isActivityDestroyed
            // runs first.
            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // 记录异常但不抛出，避免崩溃
            e.printStackTrace();
        }
    }

    /**
     * 检查Activity是否已销毁
     *
     * @param context 上下文
     * @return 如果context为空或Activity已销毁，返回true
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        // FragmentActivity is tested first, but both branches perform the same isDestroyed check.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // isDestroyed exists only from API 17. On older versions control falls through and the
            // activity counts as alive.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        }
        // Non-activity contexts, such as the application context, are always treated as alive.
        return false;
    }
}
