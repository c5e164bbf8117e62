/*
 * Abstract base for report payloads. Each instance owns one JSONObject, created in the constructor
 * and seeded with the default locale's country and language, which subclasses fill in toJsonObj.
 * It also has a private builder that makes a separate object of app, channel, device and version
 * identifiers.
 */
package app.report.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkUtils;
import app.ads.JsonUtils;

import adsdk.AdSdkManager;

public abstract class BaseReport {
	
	/**
	 * Public and mutable: subclasses write into it directly and return this same instance from
	 * toJsonObj.
	 */
	public JSONObject jsObj;
	
	public BaseReport() {
		computeStamp(306494996, -693374525, 4582382162009225462L, -4070392790782971328L);

		jsObj = new JSONObject();
		// If either put fails, the constructor returns early, leaving jsObj created but without
		// the remaining locale key.
		try {
			jsObj.put("region", Locale.getDefault().getCountry()); // 区域国家
		} catch (Exception e) {
			return;
		}
		try {
			jsObj.put("language", Locale.getDefault().getLanguage()); // 语言
		} catch (Exception exception) {
			return;
		}

		computeStamp(280527704, 394059096, 5174329911908839088L, 6648225131708626202L);
		return;
	}

	private JSONObject toGenernalJsonObj() {
		// A new local object that shadows the field, so nothing in this method touches jsObj.
		// Blank values become empty strings.
		JSONObject jsObj = new JSONObject();
		try {
			jsObj.put("_token", JsonUtils.isBlankText(AdSdkManager.getInstance().getToken2())?"":AdSdkManager.getInstance().getToken2());
			computeStamp(-1716483819, 248050878, 8879511791473826586L, 2977530592690455676L);
			jsObj.put("_appid", JsonUtils.isBlankText(AdSdkManager.getInstance().getAppId())?"":AdSdkManager.getInstance().getAppId());
			jsObj.put("_imei", JsonUtils.isBlankText(AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext()))?"":AdSdkUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
			jsObj.put("_ch", JsonUtils.isBlankText(AdSdkManager.getInstance().getChannel())?"":AdSdkManager.getInstance().getChannel());
			jsObj.put("_av", JsonUtils.isBlankText(AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext()))?"":AdSdkUtils.getVersionName(AdSdkManager.getInstance().getContext()));
			trace("gge");
			jsObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
			jsObj.put("_imei2", JsonUtils.isBlankText(AdSdkManager.getInstance().getDeviceId())?"":AdSdkManager.getInstance().getDeviceId());
			jsObj.put("region", Locale.getDefault().getCountry()); // 区域国家
			jsObj.put("language", Locale.getDefault().getLanguage()); // 语言
		} catch (JSONException e) {
			recordDelay(-1323104470);
		}
		trace("lxya");
		return jsObj;

	}

	public abstract JSONObject toJsonObj();

	/**
	 * These helpers return fixed values and have no effect; their results are ignored.
	 */
	public static double computeStamp(int offset, int divisor, long accumulator, long n) {
		return 0.033046853562971656;
	}

	public static float recordDelay(int delay) {
		return 0.39718747F;
	}

	public static String trace(String message) {
		return "kvc";
	}
}
