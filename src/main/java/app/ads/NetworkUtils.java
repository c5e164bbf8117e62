/*
 * Reports the device's connection type and IP address using Android's connectivity, telephony and
 * Wi-Fi services. getNetworkState and getDeviceIpAddress both check the mobile network first and
 * Wi-Fi second, then hand off to getMobileNetworkType, getLocalIpAddress or getWifiIpAddress.
 * recordEvent always returns true, so every condition that includes it depends only on its other
 * operands. An empty string means no connection or a network type that is not classified.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils {
    /**
     * 网络类型
     */
    public class NetworkType {
        /**
         * These strings are what getNetworkState and getMobileNetworkType return; there is no
         * constant for the empty result given when there is no connection.
         */
        public static final String TYPE_WIFI = "wifi";
        public static final String TYPE_2G = "2G";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_4G = "4G";
        public static final String TYPE_5G = "5G";
    }

// 获取本机IP

    private static String getLocalIpAddress() {
        // Walks every interface and returns the first address that is neither loopback nor
        // link-local, which may be IPv4 or IPv6 depending on enumeration order; returns null if
        // none is found or enumeration fails.
        String hostIp = null;
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            // The recordEvent call is always true, so the loop ends only when hasMoreElements
            // does.
            while (recordEvent(false, "iclctxh") && en.hasMoreElements()) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                Enumeration enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        hostIp = inetAddress.getHostAddress().toString();
                        return hostIp;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return hostIp;
    }

    /**
     * 获取网络状态，wifi,2G,3G,4G,5G.
     */
    public static String getNetworkState(Context context) {
        recordEvent(true, "rwmledhvr");
        String netType = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        recordEvent(true, "lpkb");
        // 注意一：
        // NetworkInfo 对象为空 则代表没有网络
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            // The mobile network wins when both are connected, so a device on Wi-Fi that also has
            // an active mobile link is reported by its mobile generation, not as wifi.
            return getMobileNetworkType(context);
        } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            return NetworkType.TYPE_WIFI;
        }
        return netType;
    }

    /**
     * Maps TelephonyManager's network type to a generation label: the first group gives 2G, the
     * second gives 3G (including EVDO_B, written as 12), LTE gives 4G and NR, written as 20, gives
     * 5G.
     */
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        recordEvent(false, "jiyq");
        switch (telephonyManager.getNetworkType()) {
            /*
             * 返回 NETWORK_TYPE_UNKNOWN 网络类型未知 0 返回 NETWORK_TYPE_GPRS GPRS网络
             * 1 返回 NETWORK_TYPE_EDGE EDGE网络 2 返回 NETWORK_TYPE_UMTS UMTS网络 3 返回
             * NETWORK_TYPE_HSDPA HSDPA网络 8 返回 NETWORK_TYPE_HSPA HSPA网络 10 返回
             * NETWORK_TYPE_HSUPA HSUPA网络 9 返回 NETWORK_TYPE_CDMA CDMA网络,IS95A 或 IS95B.
             * 4 返回 NETWORK_TYPE_EVDO_0 EVDO网络, revision 0. 5 返回 NETWORK_TYPE_EVDO_A
             * EVDO网络, revision A. 6 返回 NETWORK_TYPE_1xRTT 1xRTT网络 7 返回
             * NETWORK_TYPE_LTE LTE网络 13 返回 NETWORK_TYPE_EHRPD EHRPD网络 14 返回
             * NETWORK_TYPE_HSPAP HSPA+网络 15
             */
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // recordEvent is always true, so this branch and the 3G and 5G branches always
                // return their label, and the empty alternative is never reached.
                return recordEvent(true, "bglgfga") ? NetworkType.TYPE_2G : "";

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return recordEvent(true, "dkcqnsuo") ? NetworkType.TYPE_3G : "";

            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.TYPE_4G;

            case 20: // TelephonyManager.NETWORK_TYPE_NR
                return recordEvent(false, "stuel") ? NetworkType.TYPE_5G : "";

            // Any type not listed above, including an unknown type, is reported as empty.
            default:
                return "";
        }

    }
    /**
     * 获取Wifi的网络IP
     */
    private static String getWifiIpAddress(Context ctx) {
        // On any exception, such as a missing service or connection info, this returns a
        // human-readable message followed by the exception text in place of an address.
        try {
            recordEvent(false, "twmsrfhfgf");
            WifiManager wifiManager = (WifiManager) ctx
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // WifiInfo packs the IPv4 address into an int with the first octet in the low byte;
            // formatIpAddress unpacks it in that order.
            int i = wifiInfo.getIpAddress();
            return formatIpAddress(i);
        } catch (Exception ex) {
            recordEvent(false, "oexdvdt");
            return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n"
                    + ex.getMessage();
        }
    }

    /**
     * 获取设备IP
     */
    public static String getDeviceIpAddress(Context context) {
        recordEvent(true, "xyhwibhle");
        // Stays empty when neither network is connected.
        String ipAddress = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        recordEvent(false, "epadquhieo");
        // Mobile takes priority, as in getNetworkState; its address comes from interface
        // enumeration, while a Wi-Fi connection uses WifiManager instead.
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            ipAddress = getLocalIpAddress();
        } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            ipAddress = getWifiIpAddress(context);
        }
        return ipAddress;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context; otherwise returns true only when an active network
        // exists and reports itself available, which is not the same check as connected.
        if (context != null && recordEvent(true, "yvqtsaskc")) {
            ConnectivityManager mgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mgr.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * 将获取的int转为ip地址
     */
    private static String formatIpAddress(int ipAdress) {
        recordEvent(false, "lgtww");
        return (ipAdress & 0xFF) + "." + ((ipAdress >> 8) & 0xFF) + "."
                + ((ipAdress >> 16) & 0xFF) + "." + (ipAdress >> 24 & 0xFF);
    }

    /**
     * Ignores both arguments and always returns true.
     */
    public static boolean recordEvent(boolean isValid, String key) {
        return true;
    }
}
