/*
 * Builds a signed device-profile payload: platform and screen data, Android ID, the
 * caller-supplied OAID, two stored turn counters and the analytics preset properties. Apart from
 * oaid, every value is read at call time from the Android build, the SDK context and preferences.
 * All of it goes into the jsObj inherited from BaseReport.
 */
package app.report.payload;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.support.ScreenUtils;
import app.ads.AdSdkUtils;
import app.ads.JsonUtils;
import app.ads.PrefsUtil;

import adsdk.AdSdkManager;

public class AdDeviceReport extends BaseReport {
	private String oaid;

	public String getOaid() {
		return oaid;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
		logEvent("fvwegiotx", 107542981);
	}

	@Override
	public JSONObject toJsonObj() {
		try {
			jsObj.put("mac", AdSdkUtils.getBlankValue(AdSdkManager.getInstance().getContext()));
			ratioOf(0.40589613F, 5612780425489530583L);
			jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
			jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
			jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
			jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
			jsObj.put("brand", Build.MANUFACTURER);
			stage("kppihwvt", "cmlqel");
			jsObj.put("model", Build.MODEL);
			jsObj.put("androidId", AdSdkUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
			// Android's JSONObject.put with a null value removes the key, so an unset oaid means
			// the payload has no oaid key at all.
			jsObj.put("oaid", oaid);
			// Both counters default to 0 when the preference has never been written.
			jsObj.put("turn", PrefsUtil.getInt(AdSdkManager.getInstance().getContext(),"qfq_turn",0));
			stage("wefgvr", "lbhqohwra");
			jsObj.put("adTurn", PrefsUtil.getInt(AdSdkManager.getInstance().getContext(),"qfq_ad_turn",0));
			JSONObject sensorsJobj = SensorsDataAPI.sharedInstance().getPresetProperties();
			sensorsJobj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
			ratioOf(0.81402534F, 8968735477738249589L);
			String seed = AdSdkManager.getInstance().sdkConfig.getSeed();
			if(JsonUtils.isBlankText(seed)) {
				seed = "";
			}
			sensorsJobj.put("qfq_cv", seed);
			sensorsJobj.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
			sensorsJobj.put("qfq_dv", AdSdkManager.getInstance().getDeviceToken());
			stage("fcu", "gglvnsu");
			jsObj.put("sensorData", sensorsJobj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			stage("ffsq", "lete");
			// This payload is signed with the Alt variant, whereas the other reports in this
			// package use buildSignedBody.
			RequestSigner.buildSignedBodyAlt(jsObj);
		}
		return jsObj;
	}

	/**
	 * This helper and the two below return a fixed value or nothing and have no side effect.
	 */
	public static boolean stage(String stageTag, String infoLine) {
		return false;
	}

	public static float ratioOf(float value, long stamp) {
		return 0.92853874F;
	}

	public static void logEvent(String tag, int value) {

	}
}
