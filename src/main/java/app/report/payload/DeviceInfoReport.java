/*
 * Builds a signed basic device payload on top of the base locale keys: OS level, package name,
 * screen size, manufacturer, model and a stored turn counter.
 */
package app.report.payload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.support.ScreenUtils;
import app.ads.AdSdkUtils;
import app.ads.PrefsUtil;

import adsdk.AdSdkManager;

public class DeviceInfoReport extends BaseReport {

	private String mac; // 设备MAC地址
	private String osversion;// 操作系统版本
	private String packagename;// 包名
	private String screenheight;// 屏幕高度
	private String screenwidth;// 屏幕宽度
	private String brand;
	private String model;

	public DeviceInfoReport() {
		super();
	}

	@Override
	public JSONObject toJsonObj() {
		// Values are read fresh from Build, the SDK context and preferences; the fields declared
		// above are not read here.
		try {
			jsObj.put("mac", AdSdkUtils.getBlankValue(AdSdkManager.getInstance().getContext()));
			logStep("hqidygte", 1282891193);
			jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
			jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
			jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
			jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
			logStep("qpi", 90042602);
			jsObj.put("brand", Build.MANUFACTURER);
			jsObj.put("model", Build.MODEL);
			// The counter defaults to 0 when it has never been stored.
			jsObj.put("turn", PrefsUtil.getInt(AdSdkManager.getInstance().getContext(),"qfq_turn",0));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Signing runs whether or not a step failed, since every exception is caught above.
			logStep("ahyc", 2114702603);
			RequestSigner.buildSignedBody(jsObj);
		}
		return jsObj;

	}

	/**
	 * Returns a fixed string; callers ignore it.
	 */
	public static String logStep(String tag, int sensitivity) {
		return "hggr";
	}
}
