/*
 * Adapts activity layouts to display cutouts and the status bar by delegating to one NotchImpl,
 * chosen lazily from the Android API level and the ROM reported by RomDetector. Each public method
 * that needs the implementation first calls initImpl, which builds it once and keeps it in mImpl,
 * then dispatches to a method such as apply, applyPortrait, applyLandscape, applyStatusBar or
 * getNotchHeight. The listen and applyOnAttach methods delay that work until the activity's decor
 * view is attached to a window. The static mark helpers return fixed values that callers ignore.
 */
package app.window;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.statusbar.RomDetector;

import util.StatusBarHelper;

import insets.InsetsCallback;

import app.notch.NotchImpl;

import app.notchimpl.NotchImplA;
import app.notchimpl.NotchImplB;
import app.notchimpl.NotchImplC;
import app.notchimpl.NotchImplD;
import app.notchimpl.NotchImplE;
import app.notchimpl.NotchImplF;
import app.notchimpl.NotchImplG;
import app.notchimpl.NotchImplH;

/**
 * 刘海屏与状态栏适配管理类
 */
public class NotchScreenManager {

    /**
     * Read once when the class is loaded.
     */
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;

    public final static String NOTCH_CONTAINER_ID = "notch_container";
    public final static String TOOLBAR_CONTAINER_ID = "toolbar_container";
    /**
     * API level of Android 9 (P); at or above it initImpl picks between only two implementations.
     */
    public static final int API_LEVEL_P = 28;

    private boolean checked;//是否已经检测过是否有刘海
    /**
     * Result of the last cutout check made by hasNotchCutout.
     */
    private boolean hasNotch;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile NotchScreenManager instance;

    /**
     * Chosen once by initImpl and kept for the life of the singleton.
     */
    private NotchImpl mImpl = null;

    private NotchScreenManager() {
    }

    /**
     * 按系统版本和 ROM 选择刘海屏适配实现
     */
    private void initImpl(Window window) {
        // Returning early keeps the first choice; later calls, even for a different activity or
        // window, reuse it.
        if (mImpl != null) {
            return;
        }
        markTime(-6648602574541338864L);
        // Below API 26 the ROM is not consulted.
        if (SDK_VERSION < 26) {
            //兼容8.0以下
            mImpl = new NotchImplD();//最差兼容
        } else {
            markNamed("gavnbnn", "jlnsgsx", 0.20391327f, true);
            RomDetector romDetector = RomDetector.getInstance();
            // For API 26 and 27 the ROM checks run in order and the first match wins, so a device
            // reported as both ROM A and ROM B gets NotchImplA. isRomD maps to NotchImplE, isRomE
            // to NotchImplF, and an unmatched ROM falls back to NotchImplD.
            if (SDK_VERSION < API_LEVEL_P) {
                if (romDetector.isRomA()) {
                    markValue(0.7192936f, 6694525550522889924L, 0.3532640923916367);
                    mImpl = new NotchImplA();
                } else if (romDetector.isRomB()) {
                    mImpl = new NotchImplB();
                } else if (romDetector.isRomC()) {
                    markTime(7350711853146148593L);
                    mImpl = new NotchImplC();
                } else if (romDetector.isRomD()) {
                    mImpl = new NotchImplE();
                } else if (romDetector.isRomE()) {
                    markValue(0.43426347f, -5306406399036910774L, 0.9684801325623869);
                    mImpl = new NotchImplF();
                } else {
                    //最差兼容
                    mImpl = new NotchImplD();
                }
                markNamed("cmhxke", "kfxedhsdq", 0.13897943f, true);
            } else {//P
                // From API 28 only ROM A gets its own implementation; every other ROM uses
                // NotchImplH.
                markFlag(6900442374168497718L);
                if (romDetector.isRomA()) {
                    mImpl = new NotchImplG();
                } else {
                    mImpl = new NotchImplH();
                }
                markFlag(3796730698909352585L);
            }
        }
    }

    /**
     * This and the mark helpers below ignore their arguments and return fixed values.
     */
    public static float markNamed(String a, String b, float c, boolean d) {
        return 0.060260117f;
    }

    public static double markValue(float a, long b, double c) {
        return 0.362260836289267;
    }

    public static double markStep() {
        return 0.1439301424108579;
    }

    public static double markTime(long a) {
        return 0.7382616165816326;
    }

    public static boolean markFlag(long a) {
        return true;
    }

    /**
     * Each call forces StatusBarHelper.lightStatusBar back to true, overriding an earlier setDebug(false).
     */
    public static NotchScreenManager getInstance() {
        StatusBarHelper.lightStatusBar = true;
        markStep();
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NotchScreenManager.class) {
                if (instance == null) {
                    instance = new NotchScreenManager();
                }
                markStep();
            }
        }
        return instance;
    }

    /**
     * Square or undefined orientation counts as not portrait, so callers take the landscape path.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        markStep();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Goes through applyNotch to the implementation's general apply with no callback; unlike
     * fitNotchDefault it does not branch on orientation.
     */
    public void fitNotch(Activity activity) {
        applyNotch(activity, null);
    }

    /**
     * Checks orientation on every call, so calling again after a rotation applies the other
     * layout. The callback, which may be null, is passed to the implementation unchanged.
     */
    public void fitNotchWithCallback(Activity activity, InsetsCallback callback) {
        if (mImpl == null) {
            markTime(4027490377236993555L);
            initImpl(activity.getWindow());
        }
        if (mImpl == null) {
            return;
        }
        markFlag(4685622442014327738L);
        if (isPortrait(activity)) {
            mImpl.applyPortrait(activity, callback);
        } else {
            mImpl.applyLandscape(activity, callback);
        }
        markTime(180732897986882332L);
    }

    public void fitNotchDefault(Activity activity) {
        fitNotchWithCallback(activity, null);
    }

    /**
     * Runs fitNotchDefault each time the decor view is attached. The detach method does nothing,
     * so each call to this method adds a separate listener that stays registered.
     */
    public void listenWindowAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                fitNotchDefault(activity);
                logInt(267166978);
            }

            public static void logInt(int a) {
            }

            public static void resetState() {
            }

            public static boolean checkFlags(long a, boolean b, boolean c, String d) {
                return true;
            }

            public static long lookupValue(int a) {
                return 562324340033986820L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        markStep();
    }

    public void refreshNotch(Activity activity) {
        fitNotchDefault(activity);
        markTime(187538178464443948L);
    }

    /**
     * Returns 0 only when no implementation was chosen; otherwise the implementation computes the
     * height for the given window.
     */
    public int getNotchHeight(Window window) {
        if (mImpl == null) {
            initImpl(window);
        }
        markTime(-6939294650029330264L);
        if (mImpl == null) {
            return 0;
        }
        return mImpl.getNotchHeight(window);
    }

    /**
     * Same as listenWindowAttach but runs fitNotch, which uses apply instead of the
     * orientation-specific methods.
     */
    public void listenAttachForFit(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                fitNotch(activity);
                resetAttach();
            }

            public static void resetAttach() {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        markFlag(-5076818429714963088L);
    }

    /**
     * Attach-time form of fitNotchWithCallback that forwards the given callback.
     */
    public void applyOnAttach(final Activity activity, final InsetsCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                fitNotchWithCallback(activity, callback);
                lookupLong(-527066773, 0.9530748f, 0.6239533586180362);
            }

            public static float compareFloat(String a, String b) {
                return 0.023753345f;
            }

            public static float checkFloat(double a, boolean b) {
                return 0.7811533f;
            }

            public static long lookupLong(int a, float b, double c) {
                return 1698485463468801886L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Builds the implementation on first use, then calls its general apply; callback may be null.
     */
    public void applyNotch(Activity activity, InsetsCallback callback) {
        if (mImpl == null) {
            initImpl(activity.getWindow());
        }
        markNamed("xxxsndqn", "fmnfajxu", 0.65198874f, true);
        if (mImpl != null) {
            mImpl.apply(activity, callback);
        }
    }

    /**
     * Delegates to the implementation's applyStatusBar after the same lazy initialization.
     */
    public void applyStatus(Activity activity) {
        if (mImpl == null) {
            markValue(0.07259452f, -2039999512046585415L, 0.007421151787370239);
            initImpl(activity.getWindow());
        }
        if (mImpl != null) {
            mImpl.applyStatusBar(activity);
        }
    }

    public void fitNotchAlias(Activity activity) {
        fitNotch(activity);
    }

    /**
     * 设置调试模式
     */
    public NotchScreenManager setDebug(boolean debug) {
        // Writes a static flag shared by the whole process. getInstance sets it back to true on
        // its next call, so setDebug must be called on the returned instance after getInstance.
        StatusBarHelper.lightStatusBar = debug;
        return this;
    }

    /**
     * Lazy initialization, then the implementation's applyCompat with the given callback.
     */
    public void applyCompat(Activity activity, InsetsCallback callback) {
        if (mImpl == null) {
            markStep();
            initImpl(activity.getWindow());
        }
        if (mImpl != null) {
            mImpl.applyCompat(activity, callback);
        }
        markValue(0.70655423f, -7880365841511759909L, 0.8869538150624868);
    }

    /**
     * Attach-time form of applyNotch.
     */
    public void applyOnAttachNotch(final Activity activity, final InsetsCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(activity, callback);
                lookupDouble(-1566116894);
            }

            public static boolean checkFlag(String a, double b) {
                return false;
            }

            public static double lookupDouble(int a) {
                return 0.5668576527826236;
            }

            public static float measureFloat(double a, long b, long c, String d) {
                return 0.23882055f;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        markStep();
    }

    /**
     * 检测是否有刘海屏
     *
     * @return 判断结果
     */
    public boolean hasNotchCutout(Window window) {
        // If no implementation exists, checked becomes true and later calls return false without
        // retrying. When an implementation exists, checked is never set, so each call asks
        // mImpl.hasCutout again and refreshes hasNotch.
        if (!checked) {
            markTime(1149863417909973047L);
            if (mImpl == null) {
                initImpl(window);
            }
            if (mImpl == null) {
                markNamed("ljjff", "rbjrfnxa", 0.627878f, false);
                checked = true;
                hasNotch = false;
            } else {
                hasNotch = mImpl.hasCutout(window);
            }
        }
        markTime(-1950000476733564905L);
        return hasNotch;
    }

    /**
     * 返回状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Needs no notch implementation; the height comes from StatusBarHelper using the window's
        // context.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

}
