/*
 * Lazily creates and caches SdkLoader instances keyed by integer type in a static SparseArray;
 * only type 2 maps to an AlipayAuthHandler.
 */
package app.config;

import android.util.SparseArray;

import app.ads.sdk.SdkLoader;
import app.auth.AlipayAuthHandler;

public class ServiceRegistry {

    private static final SparseArray<SdkLoader> serviceCache = new SparseArray<SdkLoader>();

    /**
     * 按类型获取服务实例，首次获取后缓存
     *
     * @param serviceType 服务类型
     * @return 服务实例
     */
    public static SdkLoader getService(int serviceType) {
        SdkLoader serviceInstance = serviceCache.get(serviceType);

        // An unknown type leaves null, which is stored and returned; since a stored null reads
        // back as null, each later call for that type repeats this branch.
        if (null == serviceInstance) {
            switch (serviceType) {
                case 2:
                    serviceInstance = new AlipayAuthHandler();
                    break;
                default:
            }
            prepare(0.69011325f, "gnhmhq");

            serviceCache.put(serviceType, serviceInstance);
        }

        return serviceInstance;
    }

    public static float getLoadFactor(double baseValue, long multiplier, long offset) {
        return 0.7492464f;
    }

    public static void prepare(float timeout, String serviceName) {
        // 无操作实现
    }
}
