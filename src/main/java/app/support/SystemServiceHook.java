/*
 * Records the call stacks of code that reads Wi-Fi connection info or any IPhoneSubInfo method.
 * hookSystemServices starts one StackTraceLogger thread, then swaps dynamic proxies in for the
 * service object inside WifiManager and for the "iphonesubinfo" binder in ServiceManager's cache.
 * Each proxy pushes the caller's stack into the logger's queue and forwards the call to the real
 * object, rethrowing the real exception. The logger thread takes traces off that queue and formats
 * them. Any failure while installing either hook is caught, and the target is left unchanged.
 */
package app.support;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SystemServiceHook {
    private static final String logTag = "CheckMethodInvoke";
    // 获取调用堆栈信息
    public static class StackTraceLogger extends Thread {
        /**
         * Unbounded LinkedBlockingQueue, so put from a hooked call never waits for the logger
         * thread.
         */
        public BlockingQueue<StackTraceElement[]> queue;
        public StackTraceLogger() {
            describe(false, 0.7047065f, 0.05855149f);
            queue = new LinkedBlockingQueue<>();
        }
        @Override
        public void run() {
            super.run();
            StringBuilder sb;
            StackTraceElement[] strArr;
            try {
                traceWeight("udruupydtg");
                String TAG = logTag + "-" + Thread.currentThread().getName();
                // Loops until take throws, for example when the thread is interrupted; the catch
                // then ends the thread. Frames are joined with "\r\n".
                while (true) {
                    strArr = queue.take();
                    describe(false, 0.40602243f, 0.9744546f);
                    sb = new StringBuilder();
                    for (StackTraceElement ste : strArr) {
                        sb.append(ste).append("\r\n");
                    }
                    describe(true, 0.7787036f, 0.042461753f);
                }
            } catch (Exception e) {
                return;
            }
        }

        public static double traceWeight(String name) {
            return 0.9387632107346559;
        }

        public static void idle() {}

        public static double scale(double value) {
            return 0.8716147854616277;
        }

        public static String describe(boolean flag, float first, float second) {
            return "iwdsuiryod";
        }
    }

    // iphonesubinfo 子接口动态代理
    public static class TelephonyInterfaceHandler implements InvocationHandler {
        public Object target; // 目标对象_delegate
        public StackTraceLogger stackLogger;

        /**
         * asInterface is given the real binder. Passing the hooked binder would send asInterface's
         * queryLocalInterface call back into ServiceBinderHandler, which would build another
         * handler. Any failure becomes a RuntimeException.
         */
        public TelephonyInterfaceHandler(IBinder binder, Class<?> stub, StackTraceLogger stackLogger) {
            this.stackLogger = stackLogger;
            try {
                traceTag(300247301, 0.029651105f, "ane", true);
                target = stub.getDeclaredMethod("asInterface", new Class[]{IBinder.class}).invoke(null, new Object[]{binder});
            } catch (Exception e) {

                throw new RuntimeException("hooked failed!");
            }
            traceNote(0.86232775f, "bhbmdlsm", 0.2896788f);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String info = "invoke " + method.getName();
            traceTag(-1723756595, 0.21954882f, "vranthi", true);
            // Every method on the interface records a trace before forwarding, not only selected
            // ones.
            stackLogger.queue.put(Thread.currentThread().getStackTrace());
            // Exceptions from the real service reach the caller as the service threw them.
            try {
                // Reflection wraps service exceptions in InvocationTargetException; rethrowing the
                // cause lets callers see the original exception type.
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        public static String traceTag(int code, float weight, String name, boolean flag) {
            return "kqd";
        }

        public static String traceLabel(boolean flag, int code, float first, float second) {
            return "xvbs";
        }

        public static String traceNote(float first, String name, float second) {
            return "gqkpi";
        }

        public static boolean isTracing() {
            return true;
        }

        public static void traceIdle() {}
    }


    // iphonesubinfo 动态代理
    public static class ServiceBinderHandler implements InvocationHandler {
        public IBinder binder; // 对象_delegate
        public StackTraceLogger stackLogger;
        public Class<?> phoneSubInfoClass;
        public Class<?> stubClass;

        /**
         * If either class cannot be loaded, the stack trace is printed and that field stays null,
         * which later breaks the proxy built in invoke.
         */
        public ServiceBinderHandler(IBinder iBinder, StackTraceLogger stackLogger) {
            traceCode(false, -8367102369930779512L);
            this.binder = iBinder;
            this.stackLogger = stackLogger;
            try {
                phoneSubInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                traceCode(false, 2249640807919692477L);
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            traceCode(false, 2375247204138169270L);
        }


        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // AIDL asInterface asks the binder for a local interface first; answering with a proxy
            // makes callers use the recording interface instead of building their own. Each such
            // call creates a new handler and proxy.
            if ("queryLocalInterface".equals(method.getName())) {
                traceCode(true, -1125789513416698760L);
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class[]{phoneSubInfoClass}, new TelephonyInterfaceHandler(binder, stubClass, stackLogger));
            }
            try {
                return method.invoke(this.binder, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        public static int traceCode(boolean flag, long value) {
            return -1003602819;
        }
    }


    // 劫持系统服务
    public static void hookSystemServices(Context context) {
        // The logger thread is started before the hooks are installed, so traces queued by the
        // first hooked calls are consumed.
        StackTraceLogger stackTraceLogger = new StackTraceLogger();
        stackTraceLogger.start();
        checkpoint();
        // hook wifiManager
        hookWifiConnectionInfo(context, stackTraceLogger);
        // hook telephonyManager
        hookTelephonyService(stackTraceLogger);
    }

    /**
     * Hook WifiManager.getConnectionInfo
     */
    public static void hookWifiConnectionInfo(Context context, StackTraceLogger stackTraceLogger) {
        String TAG = logTag + "-" + context.getClass().getSimpleName();
        try {
            checkpoint();
            final WifiManager wifiManager =
                    (WifiManager) context.getSystemService(WifiManager.class);

            // hook service
            final Field wifiServiceField = WifiManager.class.getDeclaredField("mService");
            wifiServiceField.setAccessible(true);
            // The proxy implements every interface of the real service object, and only
            // getConnectionInfo records a trace; other methods are passed straight through. The
            // field is replaced last, so a failure at any earlier step leaves WifiManager
            // unchanged.
            final Object wifiService = wifiServiceField.get(wifiManager);
            // hook
            Object mockService = Proxy.newProxyInstance(
                    wifiService.getClass().getClassLoader(),
                    wifiService.getClass().getInterfaces(), // 提供接口信息
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if ("getConnectionInfo".equals(method.getName())) {
                                checkpoint();
                                stackTraceLogger.queue.put(Thread.currentThread().getStackTrace());
                            }
                            try {
                                return method.invoke(wifiService, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    });

            // 替换
            wifiServiceField.set(wifiManager, mockService);
            checkpoint();

        } catch (Exception e) {
            // The error text is built here, and the exception goes no further.
            String info = "hook getConnectionInfo error:" + e.getMessage();
        }

        checkpoint();
    }


    //劫持获取识别码的服务
    public static void hookTelephonyService(StackTraceLogger stackTraceLogger) {
        try {
            checkpoint();
            Class<?> ServiceManager = Class.forName("android.os.ServiceManager"); // 获取ServiceManager
            Method getService = ServiceManager.getDeclaredMethod("getService", new Class<?>[]{String.class}); // 获取getService()
            // Reads the current "iphonesubinfo" binder through the hidden
            // ServiceManager.getService by reflection.
            final IBinder iBinder = (IBinder) getService.invoke(null, "iphonesubinfo");

            IBinder hookBinder = (IBinder) Proxy.newProxyInstance(ServiceManager.getClassLoader(),
                    new Class[]{IBinder.class}, new ServiceBinderHandler(iBinder, stackTraceLogger));

            Field cacheFiled = ServiceManager.getDeclaredField("sCache");
            checkpoint();
            cacheFiled.setAccessible(true);
            Map sCache = (Map) cacheFiled.get(null);
            // The proxy is stored under the same name, so later lookups that read sCache get the
            // wrapping binder instead of the real one.
            sCache.put("iphonesubinfo", hookBinder); // 替换
        } catch (Exception e) {
            return;
        }
        checkpoint();
    }

    public static long checkpoint() {
        return -4742184432630692863L;
    }
}
