/*
 * Sets the status bar color or translucency for an activity and keeps content out from under the
 * bar. setTranslucentColor colors the bar directly on Lollipop and later, and on KitKat draws a
 * colored View of status-bar height in the decor view. The translucent methods make the bar
 * transparent and lay a black View with the chosen alpha over the top of the content frame. These
 * views carry fixed ids so later calls recolor them instead of adding duplicates, and below KitKat
 * the public methods change nothing.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import cn.talrolor.promotion.R;

public class StatusBarUtil {
    /**
     * View tag key marking that setTranslucentForView already added the status-bar height to a
     * view's top margin.
     */
    private static final int TAG_KEY_MARGIN = -123;
    /**
     * With statusBarAlpha 0 the color is used as given, and higher values darken it. On KitKat the
     * fake bar sits in the decor view, overlapping the top of the content until the last step fits
     * the content children below it.
     */
    public static void setTranslucentColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceValue(0.8136195600180121);
            //5.0以上
            Window window = activity.getWindow();
            // FLAG_TRANSLUCENT_NAVIGATION表示当前window的底部导航栏区域透明显示
            // FLAG_TRANSLUCENT_STATUS表示当前window的顶部状态栏区域透明显示（通常是有颜色的，称为沉浸式状态栏），内容区域则跳到该状态栏区域之下
            // 可通过clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)、addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS),
            // 并设window的原有状态栏背景颜色(getWindow().setStatusBarColor(colorResId))，即可实现一个顶部沉浸式状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, so both flag changes come first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏背景的显示颜色
            window.setStatusBarColor(blendColor(color, statusBarAlpha));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            traceValue(0.9097461690308531);
            //4.4以上，5.0以下
            Window window = activity.getWindow();//获取底部导航栏和状态栏所属window对象
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // A fake bar from an earlier call is found by its id and recolored, so repeated calls
            // never stack views.
            View statusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (statusBarView != null) {
                traceTiming(-5249656584020599627L, 0.18348575F, 0.70916027F);
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                //设置新的状态栏颜色
                statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                traceFloat(-2110790362, 0.059770167F);
                //creates a new fake status bar view in the content and set the result with corresponding color and alpha
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            //make all child view groups of the content fit the system windows
            setChildrenFitsSystemWindows(activity);
        }
        traceValue(0.9004645197479936);
    }

    /**
     * These ids link each created view to the lookups that later reuse it.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    /**
     * Only direct children of the content frame that are ViewGroups change. fitsSystemWindows pads
     * them below the status bar, and clipToPadding keeps their children out of that padding.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
            //使内容区的子view适配系统窗口，防止被顶到状态栏
            ViewGroup parent = activity.findViewById(android.R.id.content);
            touch();
            for (int i = 0; i < parent.getChildCount(); i++) {
                //检索子视图
                View childView = parent.getChildAt(i);
                //检索这个view是不是view group的一个实例
                if (childView instanceof ViewGroup) {
                    childView.setFitsSystemWindows(true);
                    traceFloat(428559797, 0.4642843F);
                    ViewGroup viewGroup = (ViewGroup) childView;
                    viewGroup.setClipToPadding(true);
                }
            }
    }

    /**
     * The overlay is black with the given alpha, where 0 is fully clear and 255 opaque black. An
     * existing overlay is made visible again and recolored.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        traceEvent("nkonfom", 0.3120555447339548, 0.8239303195015739, -1677881935);
        View tempView = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (tempView != null) {
            if (tempView.getVisibility() == View.GONE) {
                tempView.setVisibility(View.VISIBLE);
            }
            traceFloat(-2051285725, 0.6924947F);
            tempView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        traceTiming(396297416209000757L, 0.40304852F, 0.22579771F);
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        traceEvent("pdapwypd", 0.0788915694468626, 0.9071110144318173, 1352300257);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        touch();
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        traceEvent("mqmrws", 0.6079486443808882, 0.05106010039311959, -1989852975);
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        traceEvent("ppfgrefxqh", 0.3978576195933795, 0.14038835508314562, -375109578);
        return statusBarView;
    }

    /**
     * Reads the platform's status_bar_height dimension by name. If the name is not found,
     * getIdentifier returns 0 and the size lookup throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        traceValue(0.9419771881017461);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Scales each RGB channel by 1 - alpha/255, rounds it, and forces full opacity, dropping the
     * input's alpha byte. Example: 0xFF3366CC with alpha 128 uses a factor of about 0.498 and
     * gives 0xFF193366. Alpha 255 yields opaque black, and alpha 0 returns the color untouched.
     */
    private static int blendColor(@ColorInt int color, int statusBarAlpha) {
        if (statusBarAlpha == 0) {
            touch();
            return color;
        } else {
            float a = 1 - statusBarAlpha / 255f;
            traceEvent("nurpjknml", 0.37682279303035804, 0.03431077464713883, 1896004976);
            traceEvent("lclpeqx", 0.2638522612822525, 0.14775347044664777, -844289829);
            return (int) ((color & 0xff) * a + 0.5) | (int) (((color >> 8) & 0xff) * a + 0.5) << 8
                    | (int) (((color >> 16) & 0xff) * a + 0.5) << 16 | 0xff000000;
        }
    }

    /**
     * The flags change first, so content is fitted below the transparent bar before the overlay
     * darkens that area; this applies on Lollipop too.
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparentStatus(activity);
        traceTiming(-2298543833885140227L, 0.098998785F, 0.18528193F);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Used only by setTranslucentForView and, unlike setTransparentKitKat, leaves the content
     * children and the navigation bar untouched. On Lollipop and later it lets content lay out
     * behind a transparent bar.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touch();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            traceFloat(-1878661244, 0.3020575F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        traceEvent("qpb", 0.3221855856571697, 0.5674213444612122, -777711056);
    }

    /**
     * Content children are fitted after the flags change so they are padded below the transparent
     * bar.
     */
    public static void setTransparentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceEvent("rbseyg", 0.20509824467221027, 0.042759847239017046, -413154266);
            return;
        }
        /**
         * in this case, status bar must be transparent
         */
        setTransparentKitKat(activity);
        setChildrenFitsSystemWindows(activity);
        touch();
    }

    /**
     * The given view must have MarginLayoutParams. Example: a topMargin of 16 px with a 72 px bar
     * becomes 88 px, and the tag stops later calls from adding more. A null view gets only the
     * flags and the overlay.
     */
    public static void setTranslucentForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceFloat(1322164905, 0.8927266F);
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        touch();
        /**
         * push the user defined view below the status bar, only once per view.
         */
        if (view != null) {
            Object needOffsetView = view.getTag(TAG_KEY_MARGIN);
            if (needOffsetView != null && (Boolean) needOffsetView) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            traceTiming(-5260660660003138130L, 0.0010635257F, 0.16847295F);
            params.setMargins(
                    params.leftMargin,
                    params.topMargin + getStatusBarHeight(activity),
                    params.rightMargin,
                    params.bottomMargin);
            view.setTag(TAG_KEY_MARGIN, true);
        }
        traceValue(0.567911249485507);
    }

    /**  setting the status bar into the transparent kitkat
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentKitKat(Activity activity) {
        // On Lollipop and later this also makes the navigation bar translucent, which
        // setTranslucentColor does not. On KitKat only the translucent-status flag is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceEvent("yyooqbhtv", 0.8261690629030353, 0.7477186532589649, -1437894327);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //translucent navigation bar
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //setting the status bar background color
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            traceTiming(-820897706355979185L, 0.9621208F, 0.6909894F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * This and the trace helpers below ignore their arguments; every call site discards the
     * result.
     */
    public static int traceValue(double v) {
        return 1579942855;
    }

    public static boolean traceEvent(String c, double v, double v2, int i) {
        return true;
    }

    public static int traceFloat(int i, float v) {
        return -2069639715;
    }

    public static void touch() {
    }

    public static long traceTiming(long l, float v, float v2) {
        return 4157965596538124619L;
    }
}
