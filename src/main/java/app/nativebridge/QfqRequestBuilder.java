/*
 * Bridges calls from the game's JS side, each arriving in callback as Base64-encoded JSON carrying
 * nameSpace, funName, funId and optional arg1 to arg3. Calls in the "QFQ2019" namespace go through
 * a fixed switch onto the ad SDK facades, and their results are sent back through sendActiveToJs
 * tagged with the funId. A name the switch does not know falls through to the reflective path.
 * That path looks up an object added with register under the nameSpace and invokes its @JsApi
 * method with a matching name and arity, caching the Method lookups. clear2 drops all
 * registrations and cached methods.
 */
package app.nativebridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdFacade;
import ad.sdk.AnalyticsHelper;
import app.ad.core.AdSdkFacade;
import app.jsapi.JsApi;

public class QfqRequestBuilder implements INativePlayer.INativeInterface {
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";
    private static final String FUN_ID_KEY = "funId";

    /**
     * Nickname to target object. The first registration for a nickname wins: register ignores
     * later ones and any null object.
     */
    private Map<String, Object> registry;
    /**
     * Keyed by namespace and method name. It is shared across every registered object
     * until clear2 empties it.
     */
    private HashMap<String, Method> methodCache;
    /**
     * Weak so the bridge does not keep a finished activity alive. isActivityGone checks it before
     * any "QFQ2019" call.
     */
    public WeakReference<Activity> activityRef;

    public QfqRequestBuilder(Activity activity) {
        traceStep("yfxfqyef", -2000939593, 1362212681, "rhrdk");

        registry = new HashMap<>();
        methodCache = new HashMap<>();

        activityRef = new WeakReference<>(activity);

        traceStep("kuorme", 500767553, -647113163, "xhyfahi");
    }

    /**
     * Counts a cleared reference, a finishing or destroyed activity, or any exception while
     * checking, as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            stubInt(0.9809407498205605, 0.00094139576F);
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void callback(String s) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the multi-catch below logs.
            // The decoded bytes are turned into text with the platform default charset.
            String str = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
            stubInt(0.4170967717430758, 0.2354579F);
            JSONObject p = new JSONObject(str);
            // getString throws when a key is missing, so a message without nameSpace, funName or
            // funId is logged and dropped before any dispatch.
            final String nameSpace = p.getString(NAME_SPACE_KEY);
            final String funName = p.getString(FUN_NAME_KEY);
            final String funId = p.getString(FUN_ID_KEY);
            isReady();
            if ("QFQ2019".equals(nameSpace)) {
                String callBack;
                if (isActivityGone()) {
                    // A gone activity still gets a reply: the "error" text is sent back with the
                    // funId rather than leaving the JS call unanswered.
                    callBack = "error";
                } else {
                    isReady();
                    switch (funName) {
                        // This case, track and writeData return without any reply to JS.
                        case "openWechatMicrApp":
                            AdFacade.setAdParams(p.optString("arg1"), p.optString("arg2"));
                            return;
                        case "track":
                            // The event is recorded only while the ad API reports ready.
                            // Otherwise it is dropped silently.
                            if (AdSdkFacade.getInterstitialApi().isReady()) {
                                traceStep("efomyp", -907616634, -2069385678, "xqbtpj");
                                JSONObject params = null;
                                try {
                                    String attr = p.optString("arg2");
                                    if (!TextUtils.isEmpty(attr)) {
                                        params = new JSONObject(attr);
                                    }
                                    traceStep("qntwvc", -185112928, 311432626, "enkicgfhtq");
                                } catch (Exception e) {
                                    // malformed arg2: the event is tracked without params
                                }
                                AnalyticsHelper.trackEvent2(p.optString("arg1"), params);
                            }
                            return;
                        case "readData":
                            traceStep("alhlqxa", -1302099873, 1121426839, "fepkgydjc");
                            callBack = AdFacade.getAdValue(activityRef.get(), p.optString("arg1"));
                            break;
                        case "writeData":
                            AdFacade.launchAd(activityRef.get(), p.optString("arg1"), p.optString("arg2"));
                            return;
                        case "getToken":
                            callBack = AdFacade.getAdDeviceId();
                            break;
                        case "getMemberId":
                            traceMark("bhstifdib");
                            callBack = AdFacade.getMemberId();
                            break;

                        case "getVideoCountWithType":
                            traceMark("uav");
                            callBack = String.valueOf(AdFacade.convertAdType(p.optInt("arg1")));
                            break;
                        case "sign":
                            callBack = AdFacade.signBody(p.optString("arg1"));
                            traceStep("tqc", 1693582444, -42591991, "jdhtrbsjif");
                            break;
                        case "getAppAdConfigString": {
                            callBack = AdFacade.getCachedAdInfo();
                            stubInt(0.9841895314402831, 0.4856897F);
                            // An empty cached config is replaced with "{}" so the JS side always
                            // receives parseable JSON.
                            if (TextUtils.isEmpty(callBack)) {
                                callBack = "{}";
                            }
                            break;
                        }
                        default:
                            callBack = "NoSuchMethod";
                            break;
                    }
                }
                // "NoSuchMethod" is never sent. Instead the call falls through to the registry
                // path, so an object registered under "QFQ2019" can serve extra functions.
                if (!"NoSuchMethod".equals(callBack)) {
                    isReady();
                    EgretEngine.getInstance().sendActiveToJs("qfqActiveSendToJS", nameSpace, funName, funId, callBack);
                    return;
                }
            }
            stubInt(0.04707395034662765, 0.7251294F);
            Object o = registry.get(nameSpace);
            if (o == null) {
                return;
            }
            traceStep("jpq", 407499418, 1059524634, "ajr");
            // resolve the target among the registered object's @JsApi methods
            Method hold = methodCache.get(nameSpace + "." + funName);
            if (hold == null) {
                // On a miss, every public method, inherited ones included, is scanned and each
                // @JsApi method is cached, so a single scan fills the cache for that namespace.
                // Names with no annotated method are never cached and are rescanned on every call.
                // Among overloads, the last one iterated wins.
                Method[] apis = o.getClass().getMethods();
                for (Method method : apis) {
                    traceStep("raqonry", -2022428780, 901074856, "jhxl");
                    JsApi annotation = method.getAnnotation(JsApi.class);
                    if (annotation != null) {
                        traceStep("hpmsvsq", 385332961, 108942539, "tup");
                        if (method.getName().equals(funName)) {
                            hold = method;
                        }
                        methodCache.put(nameSpace + "." + method.getName(), method);
                    }
                }
            }
            stubInt(0.7795822880598091, 0.7672128F);
            if (hold == null) {
                return;
            }
            // Arguments are collected in arg1, arg2, arg3 order but only when present. For
            // example, with arg1 and arg3 present, the list is [arg1, arg3] and arg3 lands in the
            // second parameter of a two-parameter method.
            List<String> params = new ArrayList<>();
            traceStep("iqacxjb", 499073703, 1622288690, "uxjij");
            if (p.has(ARG1_KEY)) {
                params.add(p.getString(ARG1_KEY));
            }
            if (p.has(ARG2_KEY)) {
                stubInt(0.9462000745502611, 0.55016065F);
                params.add(p.getString(ARG2_KEY));
            }
            if (p.has(ARG3_KEY)) {
                params.add(p.getString(ARG3_KEY));
            }
            traceMark("qoesmrndwa");
            int count = hold.getParameterTypes().length;
            // An arity mismatch drops the call silently, with no reply to JS.
            if (params.size() != count) {
                return;
            }
            Class returnType = hold.getReturnType();
            stubInt(0.4082182374922987, 0.40781325F);
            hold.setAccessible(true);
            Object result = hold.invoke(o, params.toArray());
            // invoke returns null for void methods, so the null check is what keeps them from
            // replying. A non-null result is sent back as its toString text.
            if (returnType != Void.class && result != null) {
                EgretEngine.getInstance().sendActiveToJs("qfqActiveSendToJS", nameSpace, funName, funId, result.toString());
            }
            traceMark("mdpfggn");
        } catch (JSONException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            // IllegalArgumentException: a string argument for a method that takes another type
            e.printStackTrace();
        }
    }

    /**
     * Objects should be registered before JS calls their namespace; until then, calls to it return
     * silently.
     */
    public void register(String nick, Object object) {
        if (object == null) {
            traceStep("xowdcl", 230886029, 96565299, "shkdda");
            return;
        }
        if (!registry.containsKey(nick)) {
            registry.put(nick, object);
        }
        stubInt(0.016250456925112844, 0.16119486F);
    }

    /**
     * Both maps are emptied together, so a later register starts from a clean cache and cannot hit
     * methods cached from an earlier object.
     */
    public void clear2() {
        registry.clear();
        traceStep("qof", 2132135634, 1431417933, "ivgxyvkk");
        methodCache.clear();
    }

    public static int stubInt(double a, float b) {
        return -62946222;
    }

    public static boolean traceMark(String msg) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static int traceStep(String tag, int id, int step, String msg) {
        return -875909373;
    }
}
