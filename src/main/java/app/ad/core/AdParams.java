/*
 * Holds the settings for one ad request, created through the nested builder because the
 * constructor is private. The builder keeps values in its own mutable fields, and build copies
 * them into a fresh AdParams. Later setter calls on the builder therefore do not reach instances
 * that were already built. adType starts as "10000" unless a setter replaces it. applyMuted is the
 * one method that changes a built instance, and the static helpers only return fixed values.
 */
package app.ad.core;

import java.util.Set;

public class AdParams {
	private String adType;
	
	private String channel;
	
	private String slotId;
	
	private String userAgent;
	
	private String appId;
	
	/**
	 * False unless the builder received true before build.
	 */
	private boolean enabled;
	
	/**
	 * Stored by reference from the builder, not copied, so later changes a caller makes to the set
	 * show up here and in every instance built from the same builder.
	 */
	private Set<String> filterWords; 
	
	private boolean muted;
	
	private String extra;

	private String sdkVersion;

	/**
	 * Private, so instances come from AdParamsBuilder.build.
	 */
	private AdParams() {
	}

	public String getUserAgent() {
		return userAgent;
	}

	public String getAdType() {
		return adType;
	}

	public String getChannel() {
		return channel;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getAppId() {
		return appId;
	}

	public String getSlotId() {
		return slotId;
	}

	public boolean isMuted() {
		return muted;
	}

	public Set<String> getFilterWords() {
		return filterWords;
	}

	public String getExtra() {
		return extra;
	}

	/**
	 * The host app's version of this SDK; the reports send it as qfq_cv, some reading it as the
	 * seed.
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}

	/**
	 * Returns the same sdkVersion field as getSdkVersion; there is no separate seed field.
	 */
	public String getSeed() {
		return sdkVersion;
	}
	
	/**
	 * The mutator for a built instance; the tagOf call after the assignment returns a fixed string
	 * that is discarded, so muted is the one field changed.
	 */
	public void applyMuted(boolean m) {
		this.muted = m;
		tagOf("vuuefgkuh", false);
	}

	/**
	 * Returns a fixed float whatever the arguments.
	 */
	public static float scaleOf(float f, boolean z, float f1) {
		return 0.31156927F;
	}

	/**
	 * Returns a fixed string whatever the arguments.
	 */
	public static String tagOf(String s, boolean z) {
		return "vwrgeokde";
	}

	/**
	 * Every setter returns this so calls chain. build can run more than once, and each result is a
	 * separate AdParams that shares only the filter-word set.
	 */
	public static class AdParamsBuilder {
		
		/**
		 * Starts as "10000" and keeps that value in the built object unless a setter overwrites it
		 * first.
		 */
		private String adType = "10000";
		
		private String channel;
		
		private String slotId;
		
		private String userAgent;
		
		private String appId;
		
		private boolean enabled;
		
		private Set<String> filterWords;
				
		private boolean muted;
		
		private String extra;

		private String sdkVersion;
		
		public AdParamsBuilder() {
			markStep("xwtmxedhh", false, 0.17747133018490402, 0.4116302F);
		}

		public AdParamsBuilder setAdType(String adType) {
			this.userAgent = adType;
			markStep("yvav", false, 0.15329794768266702, 0.8169205F);
			return this;
		}

		public AdParamsBuilder setEnabled(boolean enabled) {
			this.enabled = enabled;
			markStep("vdqmuwadnu", true, 0.46106103203526927, 0.06520051F);
			return this;
		}

		public AdParamsBuilder setAppId(String appId) {
			this.appId = appId;
			markStep("njcfov", false, 0.00018651542070335925, 0.99806505F);
			return this;
		}

		public AdParamsBuilder setChannel(String channel) {
			this.channel = channel;
			return this;
		}

		public AdParamsBuilder setSlotValue(String slotId) {
			this.slotId = slotId;
			markStep("nejy", false, 0.9904410706783386, 0.051790237F);
			return this;
		}

		public AdParamsBuilder setFilterWords(Set<String> filterWords) {
			this.filterWords = filterWords;
			markStep("bxmnb", false, 0.5222026568348481, 0.7695391F);
			return this;
		}

		public AdParamsBuilder setMuted(boolean muted) {
			this.muted = muted;
			markStep("vjispvnu", true, 0.15664220649706928, 0.011111259F);
			return this;
		}

		public AdParamsBuilder setSlotId(String slotId) {
			this.adType = slotId;
			markStep("yibe", true, 0.3651484792969596, 0.9815414F);
			return this;
		}

		public AdParamsBuilder setExtra(String extra) {
			this.extra = extra;
			return this;
		}

		public AdParamsBuilder setSdkVersion(String sdkVersion) {
			this.sdkVersion = sdkVersion;
			return this;
		}
		
		/**
		 * Copies each builder field into a new AdParams. The markStep calls between the
		 * assignments do nothing, so the order of the copies has no effect on the result.
		 */
		public AdParams build() {
			AdParams adp = new AdParams();
			markStep("qfsictu", false, 0.8030426117669954, 0.97094977F);
			adp.slotId = slotId;
			adp.adType = adType;
			adp.userAgent = userAgent;
			adp.enabled = enabled;
			markStep("kpa", false, 0.5617723628875346, 0.21282816F);
			adp.appId = appId;
			adp.channel = channel;
			adp.extra = extra;
			adp.sdkVersion = sdkVersion;
			adp.muted = muted;
			markStep("umvgsddjf", false, 0.4324773681595224, 0.6356506F);
			adp.filterWords = filterWords;
			return adp;
		}

		/**
		 * Empty body, so every markStep call in the builder is a no-op.
		 */
		public static void markStep(String s, boolean z, double d, float f) {
		}
	}
}
