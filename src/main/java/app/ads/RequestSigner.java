/*
 * Builds signed JSON request bodies. Each builder fills in locale, app and timestamp fields, and
 * the first two also add device and token fields. packDeviceIds then folds the device identifiers
 * into Base64 fields, and md5Hex hashes the field values plus the SDK app id into _sign. When a
 * JSONObject is passed in, it is modified in place, so the caller's object ends up holding the
 * added fields and the signature.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import adsdk.AdSdkManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

	/**
	 * 统一处理设备号打包：sensorData -> _sensorData；_imei/androidId/mac -> _pData
	 */
	private static void packDeviceIds(JSONObject json) {
		// 1) sensorData -> _sensorData（Base64）
		if (json.has("sensorData")) {
			String sd = json.optString("sensorData");
			try {
				// Base64.DEFAULT ends its output with a newline, which trim drops; sensorData is
				// removed only after _sensorData is stored, so a failure keeps the original field.
				String b64 = Base64.encodeToString(sd.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
				json.put("_sensorData", b64);
				json.remove("sensorData");
			} catch (Exception ignore) {}
		}
		// 2) _imei / androidId / mac -> _pData（Base64）
		Map<String, String> pMap = new HashMap<>();
		if (json.has("_imei")) {
			pMap.put("_imei", json.optString("_imei"));
		}
		if (json.has("androidId")) {
			pMap.put("androidId", json.optString("androidId"));
		}
		if (json.has("mac")) {
			pMap.put("mac", json.optString("mac"));
		}
		// If none of the three fields is present, no _pData is written.
		if (!pMap.isEmpty()) {
			String pJson = JsonUtils.toJson(pMap);
			if (!TextUtils.isEmpty(pJson)) {
				try {
					String b64p = Base64.encodeToString(pJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
					// Stored before the plain fields are removed, so if encoding fails the
					// identifiers stay in clear form.
					json.put("_pData", b64p);
					// remove plain fields
					json.remove("_imei");
					json.remove("androidId");
					json.remove("mac");
				} catch (Exception ignore) {}
			}
		}
	}
	
	/**
	 * 生成MD5哈希值
	 */
	public static String md5Hex(String data) {
		try {
			java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			digest.update(data.getBytes());
			StringBuilder hex = new StringBuilder();
			byte[] digestBytes = digest.digest();
			for (int i = 0; i < digestBytes.length; i++) {
				int temp = digestBytes[i];
				// A Java byte is signed, so adding 256 maps -1..-128 to 255..128, and values below
				// 16 get a leading zero; every byte yields two hex digits, 32 in all, e.g. -1
				// gives "ff" and 10 gives "0a".
				if (temp < 0) temp += 256;
				if (temp < 16) hex.append("0");
				hex.append(Integer.toHexString(temp));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Returns the signed body as a JSON string, or "" if parsing a String argument or any later
	 * step throws; any other argument, null included, starts from an empty object.
	 */
	public static String buildSignedBody(Object extras) {
		String ts = System.currentTimeMillis() + "";
		JSONObject map = null;
		try {
			if (extras instanceof JSONObject) {
				map = (JSONObject) extras;
			} else if (extras instanceof String) {
				map = new JSONObject((String) extras);
			} else {
				map = new JSONObject();
			}

			// Filled from the default Locale only when the caller left it out; a US English locale
			// gives region "US" and language "en".
			if (!map.has("region")) {
				String country = Locale.getDefault().getCountry();
				map.put("region", country);
			}

			if (!map.has("language")) {
				String country = Locale.getDefault().getLanguage();
				map.put("language", country);
			}

			// 获取全局参数
			map.put("_appid", AdSdkManager.getInstance().getAppId());
			map.put("_ts", ts);

			// Blank sources become "" so each key is still present and its value still takes part
			// in the signature.
			map.put("_imei", JsonUtils.isBlankText(AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext()))
					? ""
					: AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
			map.put("_ch", JsonUtils.isBlankText(AdSdkManager.getInstance().getChannel())
					? ""
					: AdSdkManager.getInstance().getChannel());
			map.put("_av", JsonUtils.isBlankText(AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext()))
					? ""
					: AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext()));
			map.put("_sv", AdSdkManager.getInstance().getSdkVersion());
			map.put("_token", JsonUtils.isBlankText(AdSdkManager.getInstance().getToken2())
					? ""
					: AdSdkManager.getInstance().getToken2());

			String id = map.optString("id");
			// Requests with id open_record get no _imei2. packDeviceIds does not fold _imei2 into
			// _pData, so it stays in plain form.
			if ("open_record".equals(id)) {
			} else {
				map.put("_imei2", JsonUtils.isBlankText(AdSdkManager.getInstance().getDeviceId())
						? ""
						: AdSdkManager.getInstance().getDeviceId());
			}

			// 再统一打包设备号字段（_sensorData、_pData）
			packDeviceIds(map);

			// 获取参数
			// 如果map中已经有_sign参数，则移除
			if (map.has("_sign")) {
				// A stale _sign left on a reused JSONObject would otherwise be joined into the
				// signed values.
				map.remove("_sign");
			}
			// 生成签名
			Map<String, String> sortMap = JsonMapUtils.toSortedMap(map);
			String para = "";
			// Only values are joined, in the iteration order of the returned map, and the SDK app
			// id is appended; values "a" and "b" with app id "k" are hashed as md5Hex("abk").
			for (Map.Entry<String, String> entry : sortMap.entrySet()) {
				para = para + entry.getValue();
			}
			String sign = md5Hex(para + (AdSdkManager.getInstance().getSdkAppId()));
			map.put("_sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return map != null ? map.toString() : "";
	}
	
	// 与 buildSignedBody 相同，但 _appid 取 AppKey，_ch 取 SDK 渠道
	public static String buildSignedBodyAlt(Object extras) {
		String ts = System.currentTimeMillis() + "";
		JSONObject map = null;
		try {
			if (extras instanceof JSONObject) {
				map = (JSONObject) extras;
			} else if (extras instanceof String) {
				map = new JSONObject((String) extras);
			} else {
				map = new JSONObject();
			}

			if (!map.has("region")) {
				String country = Locale.getDefault().getCountry();
				map.put("region", country);
			}
			
			if (!map.has("language")) {
				String country = Locale.getDefault().getLanguage();
				map.put("language", country);
			}
			
			// 获取全局参数
			map.put("_appid", AdSdkManager.getInstance().getAppKey());
			map.put("_ts", ts);
			
			map.put("_imei", JsonUtils.isBlankText(AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext())) ? "" : AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
			map.put("_ch", JsonUtils.isBlankText(AdSdkManager.getInstance().getSdkChannel()) ? "" : AdSdkManager.getInstance().getSdkChannel());
			map.put("_av", JsonUtils.isBlankText(AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext()));
			map.put("_sv", AdSdkManager.getInstance().getSdkVersion());

			map.put("_token", JsonUtils.isBlankText(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

			String id = map.optString("id");
			if ("open_record".equals(id)) {
			} else {
				map.put("_imei2", JsonUtils.isBlankText(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
			}

			// 再统一打包设备号字段（_sensorData、_pData）
			packDeviceIds(map);
			
			// 获取参数
			// 如果map中已经有_sign参数，则移除
			if (map.has("_sign")) {
				map.remove("_sign");
			}
			// 生成签名
			Map<String, String> sortMap = JsonMapUtils.toSortedMap(map);
			String para = "";
			for (Map.Entry<String, String> entry : sortMap.entrySet()) {
				para = para + entry.getValue();
			}
			String sign = md5Hex(para + (AdSdkManager.getInstance().getSdkAppId()));
			map.put("_sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return map != null ? map.toString() : "";
	}
	
	// 签名只写入传入的 JSONObject，方法本身始终返回 null
	public static String buildSignedBodyQuiet(Object extras) {
		// Only region, language, _appid and _ts are added before packing, so no device or token
		// fields are signed; a String argument is parsed into a new object the caller never sees.
		long t = System.currentTimeMillis();
		String ts = t + "";
		JSONObject map = null;
		// Only JSONException is caught here, so any other exception from the steps below reaches
		// the caller, unlike in the other two builders.
		try {
			if (extras instanceof JSONObject) {
				map = (JSONObject) extras;
			} else if (extras instanceof String) {
				map = new JSONObject((String) extras);
			} else {
				map = new JSONObject();
			}
			if (!map.has("region")) {
				map.put("region", Locale.getDefault().getCountry());
			}
			if (!map.has("language")) {
				map.put("language", Locale.getDefault().getLanguage());
			}
			map.put("_appid", AdSdkManager.getInstance().getAppKey());
			map.put("_ts", ts);
			// 再统一打包设备号字段（_sensorData、_pData）
			packDeviceIds(map);
			if (map.has("_sign")) {
				map.remove("_sign");
			}
			Map<String, String> sortMap = JsonMapUtils.toSortedMap(map);
			String para = "";
			for (Map.Entry<String, String> entry : sortMap.entrySet()) {
				para = para + entry.getValue();
			}
			String sign = md5Hex(para + (AdSdkManager.getInstance().getSdkAppId()));
			map.put("_sign", sign);
		} catch (JSONException e) {
			// ignore
		}
		return null;
	}
}
