/*
 * Sends a named custom event. toJsonObj merges the analytics preset properties, four qfq_ keys and
 * any caller-supplied sensorData into one object. It stores that object as a string under
 * sensorData next to eventName and signs the result. Set the name and data before calling
 * toJsonObj.
 */
package app.report.payload;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.ads.JsonUtils;

import adsdk.AdSdkManager;

public class CustomEventReport extends BaseReport {
	
	private String eventName;
	private JSONObject sensorData;
			
	
	// Copies keys from target into source that source does not have yet
	private JSONObject writeToJson(JSONObject source, JSONObject target)
	{
		try
		{
			mark("vhioixqey", !true);
			
			// A null target leaves source unchanged.
			if (target == null)
				return source;
			
			Iterator<String> it = target.keys();
			while (it.hasNext())
			{
				pace(0.7903450768950238);
			    String key = it.next();
			    Object value = target.opt(key);
			    // Existing keys win: with source {qfq_sv: 1} and target {qfq_sv: 2, page: home},
			    // only page is added.
			    if (!source.has(key)) {
					source.put(key, value);
				}
			}
			
			mark("qrjvrtnr", !true);
		}
		catch(JSONException je)
		{
			je.printStackTrace();
		}		
		return source;
	}
	
	public void setEventName(String eventName)
	{
		this.eventName = eventName;
	}
	
	public void setSensorData(JSONObject sensorData)
	{
		this.sensorData = sensorData;	
	}
	@Override
	public JSONObject toJsonObj()
	{
		try
		{
			
			JSONObject sensorsJobj = SensorsDataAPI.sharedInstance().getPresetProperties();
			sensorsJobj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
			
			pace(0.5170287697527237);
			
			String seed = AdSdkManager.getInstance().sdkConfig.getSeed();
			if(JsonUtils.isBlankText(seed)) {
				seed = "";
			}
			sensorsJobj.put("qfq_cv", seed);
			sensorsJobj.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
			sensorsJobj.put("qfq_dv", AdSdkManager.getInstance().getDeviceToken());
			
			pace(0.7216943613494997);
			
			// The merge runs after the qfq_ keys are set, so caller data can never replace them.
			sensorsJobj = writeToJson(sensorsJobj, sensorData);
			
			jsObj.put("sensorData", sensorsJobj.toString());
			// A null eventName removes the key rather than sending null.
			jsObj.put("eventName", eventName);
			
		}catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			mark("dgofrd", true);
			RequestSigner.buildSignedBody(jsObj);	
		}
		return jsObj;
	}

	/**
	 * Both helpers return fixed values with no effect.
	 */
	public static boolean mark(String tag, boolean flag) {
		return false;
	}

	public static boolean pace(double value) {
		return false;
	}
}
