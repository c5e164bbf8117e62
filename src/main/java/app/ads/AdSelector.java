/*
 * Resolves which ad unit id to load for a placement code, ad type and channel, and returns it as
 * an AdRecord carrying the channel and render type. Every lookup reads the config held by
 * AdSdkManager. A matching position entry is preferred; otherwise the platform entry for the
 * channel is used. getUnitedAd chains united channels, position weights and type-level priority as
 * fallbacks. Channels are drawn by weight or follow a persisted newPriority sequence, and among
 * comma-separated ids the index comes from an AdCounter load count keyed by channel and ad type.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfig;
import adsdk.AdSdkManager;
import ad.model.AdRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Picks ad unit ids by position, channel and ad type from the config held by
 * AdSdkManager. Load counters are kept in AdCounter and video counts in MMKV.
 */
public class AdSelector {

	private static final List<String> channelKeys = Arrays.asList("b1", "b2", "b3", "b4", "b5");

	// 按权重随机选择渠道，权重越大被选中的概率越高
	public static String pickWeighted(Map<String, String> map) {
		String channel = null;
		// An empty map yields null, which callers treat as no channel chosen.
		if (map.size() > 0) {
			Set<String> set = map.keySet();
			List<String> list = new ArrayList<>();
			for (String key : set) {
				int val = Integer.valueOf(map.get(key));
				// Each key goes into the pool val + 1 times because the loop runs from 0 through
				// val inclusive, so {csj:"2", gdt:"0"} gives csj three slots and gdt one, a 3-in-4
				// chance for csj; a non-integer value makes Integer.valueOf throw
				// NumberFormatException.
				for (int x = 0; x <= val; x++) {
					list.add(key);
				}
			}

			int index = new Random().nextInt(list.size());
			channel = list.get(index);
		}
		return channel;
	}

	// 从逗号分隔的<channel>代码中，按加载计数取一个id
	private static String pickChannelId(String pChan, String channels, int adtype) {
		if (AdSdkUtils.isNullOrEmpty(channels)) {
			return null;
		}
		// A single id without a comma is returned as is, with no counter lookup.
		if (!channels.contains(",")) {
			return channels;
		}
		List<String> list = Arrays.asList(channels.split(","));
		// A string of only commas splits to an empty array, so it returns null here.
		if (list == null || list.size() <= 0) {
			return null;
		}

		// The index is the stored load count for this channel and ad type, shared by every
		// position; this method only reads it, and incrementOprCount is what advances it in this
		// class.
		int priInt = getOprCount(pChan, adtype);
		if (priInt < 0) {
			priInt = 0;
		}

		String s1;
		// Counts past the end stick to the last id: for "a,b,c" count 1 gives "b" and count 5
		// gives "c".
		if (priInt >= list.size()) {// 超量了，用最后一个
			s1 = list.get(list.size() - 1);
		} else {
			s1 = list.get(priInt);
		}
		return s1;
	}

	/**
	 * Returns the first position whose code equals the given code, or null when the list is null,
	 * empty or has no match.
	 */
	private static AdConfig.PositionBean findPosition(List<AdConfig.PositionBean> positions, String code) {
		AdConfig.PositionBean bean = null;
		if (positions != null && positions.size() > 0) {// 找到确切对象
			for (AdConfig.PositionBean b : positions) {
				if (b.getCode().equals(code)) {
					bean = b;
					break;
				}
			}
		}
		return bean;
	}

	/**
	 * Same first-match search as findPosition, keyed by ad type; null when no entry has that type.
	 */
	private static AdConfig.PriorityBean findPriority(List<AdConfig.PriorityBean> list, int type) {
		AdConfig.PriorityBean priorityBean = null;
		if (list != null && list.size() > 0) {
			for (AdConfig.PriorityBean b : list) {
				if (b.getType() == type) {
					priorityBean = b;
					break;
				}
			}
		}
		return priorityBean;
	}

	// 从list随机取一个chanel
	private static String pickRandom(List<String> list) {
		// The one-element case skips the Random; an empty list must not reach nextInt(0), which
		// throws, and pickOtherChannel guards that with its size check.
		if (list.size() == 1) {
			return list.get(0);
		}
		int index = new Random().nextInt(list.size());
		if (index < list.size()) {
			return list.get(index);// chanel
		}
		return null;
	}

	// 其它渠道，除开当前使用的，只取csj、ks、gdt
	private static List<String> otherChannels(String curChannel) {
		// Keeps config order and any repeats, so a channel listed twice in the platform list gets
		// two chances in pickRandom; channels other than csj, ks and gdt are skipped.
		List<String> list = new ArrayList<>();
		if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
			for (AdConfig.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
				if (platform.getChannel().equals(curChannel)) {
					continue;// 不添加自己
				}
				if (platform.getChannel().equals("csj") || platform.getChannel().equals("ks") || platform.getChannel().equals("gdt")) {
					list.add(platform.getChannel());
					continue;
				}
			}
		}
		return list;
	}

	// 从其它渠道中随机取一个
	public static String pickOtherChannel(String curChannel) {
		// A null or empty current channel gives null rather than a pick from all three.
		if (AdSdkUtils.isNullOrEmpty(curChannel)) {
			return null;
		}
		List<String> list = otherChannels(curChannel);
		if (list.size() == 0) {
			return null;
		}
		return pickRandom(list);
	}

	// 从channel中获取平台id
	public static String getPlatformId(String channel) {
		// The first platform whose channel matches wins; null when the config, the platform list
		// or a match is missing.
		String plateId = null;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
				for (AdConfig.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
					if (platform.getChannel().equals(channel)) {
						plateId = platform.getId();
						break;
					}
				}
			}
		}
		return plateId;
	}

	/**
	 * Uses the position entry for posCode when one exists, otherwise the platform entry for the
	 * channel; unlike getUnitedAd it reads the config without a null check and tries neither
	 * priority nor united channels.
	 */
	public static AdRecord getAd(String posCode, String channel, int adtype) {
		AdConfig.PositionBean selector = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), posCode);
		AdRecord adRecord = null;
		if (selector != null) {
			adRecord = positionAd(selector, channel, adtype);
		} else {
			// 其它情况走平台走
			adRecord = channelPlatformAd(channel, adtype);
		}
		return adRecord;
	}

	// 从平台拿广告位配置
	private static AdRecord channelPlatformAd(String channel, int adtype) {
		AdRecord adRecord = null;
		List<AdConfig.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();

		AdConfig.PlatformBean bean = null;
		if (platforms != null && platforms.size() > 0) {
			// A null channel matches nothing, so this returns null, which is what priorityAd gets
			// when its weighted draw returns null.
			for (AdConfig.PlatformBean platform : platforms) { // 找到平台
				if (platform.getChannel().equals(channel)) {
					bean = platform;
					break;
				}
			}
			if (bean != null) {
				String chId = null;
				int renderType = 0;
				// Ad type codes: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5
				// fullscreen, 7 interaction full; any other code leaves adRecord null. For a known
				// type a record is built even when pickChannelId returns null, so callers can
				// receive a record with a null id.
				switch (adtype) {
					case 1:
						chId = pickChannelId(channel, bean.getSplash(), adtype);
						renderType = bean.getSplashRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 0:
						chId = pickChannelId(channel, bean.getFeed(), adtype);
						renderType = bean.getFeedRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 2:
						chId = pickChannelId(channel, bean.getBanner(), adtype);
						renderType = bean.getBannerRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 4:
						chId = pickChannelId(channel, bean.getReward(), adtype);
						renderType = bean.getRewardRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 3:// 插屏
						chId = pickChannelId(channel, bean.getInteraction(), adtype);
						renderType = bean.getInteractionRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 5:// 全屏
						chId = pickChannelId(channel, bean.getFullscreen(), adtype);
						renderType = bean.getFullscreenRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
					case 7:// 互动全屏
						chId = pickChannelId(channel, bean.getInteractionfull(), adtype);
						renderType = bean.getInteractionfullRenderType();
						adRecord = new AdRecord(chId, channel, renderType);
						break;
				}
			}
		}
		return adRecord;

	}

	// 从广告位获取广告
	private static AdRecord positionAd(AdConfig.PositionBean pos, String channel, int adtype) {
		String chId = null;
		int renderType = 0;
		// Channel names outside these six leave chId null and the method returns null; dk has no
		// render type field here, so it stays 0.
		if (channel.equals("csj")) {
			chId = pickChannelId(channel, pos.getCsj(), adtype);
			renderType = pos.getCsjRenderType();
		} else if (channel.equals("ks")) {
			chId = pickChannelId(channel, pos.getKs(), adtype);
			renderType = pos.getKsRenderType();
		} else if (channel.equals("official")) {
			chId = pickChannelId(channel, pos.getOfficial(), adtype);
			renderType = pos.getOfficialRenderType();
		} else if (channel.equals("gdt")) {
			chId = pickChannelId(channel, pos.getGdt(), adtype);
			renderType = pos.getGdtRenderType();
		} else if (channel.equals("dk")) {
			chId = pickChannelId(channel, pos.getDk(), adtype);
		} else if (channel.equals("ow")) {
			chId = pickChannelId(channel, pos.getOw(), adtype);
			renderType = pos.getOwRenderType();
		}

		AdRecord adRecord = null;
		if (chId != null) {
			adRecord = new AdRecord(chId, channel, renderType);

			// Board name, token and description are copied only when non-empty, each checked on
			// its own.
			if (!AdSdkUtils.isNullOrEmpty(pos.getBoardName())) {
				adRecord.setAdModuleName(pos.getBoardName());
			}
			if (!AdSdkUtils.isNullOrEmpty(pos.getBoardToken())) {
				adRecord.setAdModule(pos.getBoardToken());
			}
			if (!AdSdkUtils.isNullOrEmpty(pos.getDesc())) {
				adRecord.setDesc(pos.getDesc());
			}
		}
		return adRecord;
	}

	/**
	 * Turns the seven per-channel priority weights into the string map that pickWeighted expects.
	 */
	private static HashMap<String, String> buildChannelWeights(AdConfig.PriorityBean priority) {
		HashMap<String, String> channelWeights = new HashMap<>();
		// When no channel has a positive weight, every channel whose weight is exactly 0 gets an
		// equal "10" and negative ones are left out; e.g. csj 0, gdt -1, rest 0 gives six channels
		// at "10" without gdt. If all are negative the map is empty and pickWeighted returns null.
		if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0 && priority.getOfficial() <= 0 && priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0) {
			if (priority.getCsj() >= 0) {
				channelWeights.put("csj", "10");
			}
			if (priority.getGdt() >= 0) {
				channelWeights.put("gdt", "10");
			}
			if (priority.getDk() >= 0) {
				channelWeights.put("dk", "10");
			}
			if (priority.getOfficial() >= 0) {
				channelWeights.put("official", "10");
			}
			if (priority.getTo() >= 0) {
				channelWeights.put("to", "10");
			}
			if (priority.getKs() >= 0) {
				channelWeights.put("ks", "10");
			}
			if (priority.getOw() >= 0) {
				channelWeights.put("ow", "10");
			}
		} else {
			// Otherwise only positive weights enter, as strings, so csj 3 with gdt 0 gives
			// {csj:"3"} and csj is always drawn.
			if (priority.getCsj() > 0) {
				channelWeights.put("csj", priority.getCsj() + "");
			}
			if (priority.getGdt() > 0) {
				channelWeights.put("gdt", priority.getGdt() + "");
			}
			if (priority.getDk() > 0) {
				channelWeights.put("dk", priority.getDk() + "");
			}
			if (priority.getOfficial() > 0) {
				channelWeights.put("official", priority.getOfficial() + "");
			}
			if (priority.getTo() > 0) {
				channelWeights.put("to", priority.getTo() + "");
			}
			if (priority.getKs() > 0) {
				channelWeights.put("ks", priority.getKs() + "");
			}
			if (priority.getOw() > 0) {
				channelWeights.put("ow", priority.getOw() + "");
			}
		}
		return channelWeights;
	}


	// 从平台取广告位配置
	public static AdRecord platformAd(int adtype, String channel) {
		AdRecord adRecord = null;
		AdConfig.PlatformBean bean = null;
		// A missing config falls through to a null platform list and the method returns null.
		List<AdConfig.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig() == null ? null : AdSdkManager.getInstance().getAdConfig().getPlatform();
		if (platforms != null && platforms.size() > 0) {
			for (AdConfig.PlatformBean platform : platforms) { // 找到平台
				if (platform.getChannel().equals(channel)) {
					bean = platform;
					break;
				}
			}
		}
		if (bean != null) {
			String chId = null;
			// Unlike channelPlatformAd, the raw config field is used whole, with no comma
			// splitting or load counter, the render type is always 0, and an empty field gives
			// null instead of a record with a null id.
			switch (adtype) {
				case 1:
					chId = bean.getSplash();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 0:
					chId = bean.getFeed();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 2:
					chId = bean.getBanner();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 4:
					chId = bean.getReward();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 3:
					chId = bean.getInteraction();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 5:
					chId = bean.getFullscreen();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
				case 7:
					chId = bean.getInteractionfull();
					adRecord = AdSdkUtils.isNullOrEmpty(chId) ? null : new AdRecord(chId, channel, 0);
					break;
			}
		}
		return adRecord;
	}

	// type优先级广告
	private static AdRecord priorityAd(AdConfig.PositionBean pos, int adtype) {
		AdRecord adRecord = null;

		// 1 priority相关获取
		AdConfig.PriorityBean priorityBean = pos.getPriority2020();
		if (priorityBean != null) {
			String channel = null;
			HashMap<String, String> channelWeights = buildChannelWeights(priorityBean);
			channel = pickWeighted(channelWeights);
			String chId = null;
			int renderType = 0;
			if (channel != null) {
				// to has no branch here, so a drawn to keeps chId null and renderType 0.
				if (channel.equals("csj")) {
					chId = pickChannelId(channel, pos.getCsj(), adtype);
					renderType = pos.getCsjRenderType();
				} else if (channel.equals("ks")) {
					chId = pickChannelId(channel, pos.getKs(), adtype);
					renderType = pos.getKsRenderType();
				} else if (channel.equals("official")) {
					chId = pickChannelId(channel, pos.getOfficial(), adtype);
					renderType = pos.getOfficialRenderType();
				} else if (channel.equals("gdt")) {
					chId = pickChannelId(channel, pos.getGdt(), adtype);
					renderType = pos.getGdtRenderType();
				} else if (channel.equals("dk")) {
					chId = pickChannelId(channel, pos.getDk(), adtype);
				} else if (channel.equals("ow")) {
					chId = pickChannelId(channel, pos.getOw(), adtype);
					renderType = pos.getOwRenderType();
				}
			}

			// dk和to直接使用，不回退到平台配置
			if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
				// So dk and to yield a record even when chId is null.
				adRecord = new AdRecord(chId, channel, renderType);
			} else {
				// Any other channel without an id at this position falls back to the platform
				// entry for that channel; if the draw gave null, channelPlatformAd finds no
				// platform and returns null.
				if (chId == null) {
					adRecord = channelPlatformAd(channel, adtype);
				} else {
					adRecord = new AdRecord(chId, channel, renderType);
				}
			}
		} else {
			// 2 priority没有，则按类型优先级获取
			adRecord = getPriorityAd(adtype);
		}

		// 注入标题描述
		if (!AdSdkUtils.isNullOrEmpty(pos.getBoardName())) {
			// Token and description are applied only inside the board-name check, so a position
			// with a token but no board name leaves the record without either, unlike positionAd
			// and topUnAd.
			if (adRecord != null) {
				if (!AdSdkUtils.isNullOrEmpty(pos.getBoardName())) {
					adRecord.setAdModuleName(pos.getBoardName());
				}
				if (!AdSdkUtils.isNullOrEmpty(pos.getBoardToken())) {
					adRecord.setAdModule(pos.getBoardToken());
				}
				if (!AdSdkUtils.isNullOrEmpty(pos.getDesc())) {
					adRecord.setDesc(pos.getDesc());
				}
			}
		}
		return adRecord;
	}

	/**
	 * 统一分配广告位id逻辑
	 *
	 * @param adtype 广告类型
	 * @param code   广告位编码
	 */
	public static AdRecord getUnitedAd(String code, int adtype) {
		// A missing config returns null here, before any lookup.
		if (AdSdkManager.getInstance().getAdConfig() == null) {
			return null;
		}
		AdRecord adRecord = null;
		AdConfig.PositionBean selector = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
		if (selector != null) {// 从广告位中获取广告
			// 先看top_un，再看csj_un
			if (isUnitedAllowed(adtype, "top_un") && selector.getTop_unEnable() > 0) {
				// topUnAd's result is returned as is, so an enabled united channel with an empty
				// id gives null without trying priorityAd.
				adRecord = topUnAd(selector, "top_un");
			} else if (isUnitedAllowed(adtype, "csj_un") && selector.getCsj_unEnable() > 0) {
				adRecord = topUnAd(selector, "csj_un");
			} else {// 看是否走优先级
				adRecord = priorityAd(selector, adtype);
			}
		} else {
			// Without a matching position the config-wide enable flags decide; when the top_un
			// enable object exists the csj_un branch is not tried, even if top_un is off for this
			// type.
			if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
				AdConfig.UnitedEnable topUnEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
				if (isUnitedAllowed(adtype, "top_un") && isEnabled(adtype, topUnEnable)) {// 从平台中获取广告
					adRecord = platformAd(adtype, "top_un");
				}
			} else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && isUnitedAllowed(adtype, "csj_un")) {
				AdConfig.UnitedEnable csjUnEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
				if (isEnabled(adtype, csjUnEnable)) {// 从平台中获取广告
					adRecord = platformAd(adtype, "csj_un");
				}
			}
			// Whatever the united path leaves null falls to the type-level priority in
			// getPriorityAd.
			if (adRecord == null) {
				adRecord = getPriorityAd(adtype);
			}
		}
		return adRecord;
	}

	// 始终允许
	private static boolean isUnitedAllowed(int adtype, String channel) {
		return true;
	}

	private static boolean isEnabled(int adtype, AdConfig.UnitedEnable unitedEnable) {
		// Each ad type reads its own enable flag and counts as on only when it is above 0; an ad
		// type outside the seven codes stays false.
		boolean enabled = false;// 默认不展示
		switch (adtype) {
			case 1:
				if (unitedEnable.getSplashEnable() > 0) {
					enabled = true;
				}
				break;
			case 0:
				if (unitedEnable.getFeedEnable() > 0) {
					enabled = true;
				}
				break;
			case 2:
				if (unitedEnable.getBannerEnable() > 0) {
					enabled = true;
				}
				break;
			case 4:
				if (unitedEnable.getRewardEnable() > 0) {
					enabled = true;
				}
				break;
			case 3:
				if (unitedEnable.getInteractionEnable() > 0) {
					enabled = true;
				}
				break;
			case 5:
				if (unitedEnable.getFullscreenEnable() > 0) {
					enabled = true;
				}
				break;
			case 7:
				if (unitedEnable.getInteractionfullEnable() > 0) {
					enabled = true;
				}
				break;
		}
		return enabled;
	}

	// 从广告位取统一广告
	public static AdRecord topUnAd(AdConfig.PositionBean pos, String channel) {
		if (AdSdkUtils.isNullOrEmpty(channel)) {
			return null;
		}
		AdRecord adRecord = null;
		String chId = null;
		// Only top_un and csj_un map to a position field; any other name leaves chId null and
		// returns null. The render type is fixed at 0.
		if (channel.equals("top_un")) {
			chId = pos.getTop_un();
		} else if (channel.equals("csj_un")) {
			chId = pos.getCsj_un();
		}
		if (!AdSdkUtils.isNullOrEmpty(chId)) {
			adRecord = new AdRecord(chId, channel, 0);

			if (!AdSdkUtils.isNullOrEmpty(pos.getBoardName())) {
				adRecord.setAdModuleName(pos.getBoardName());
			}
			if (!AdSdkUtils.isNullOrEmpty(pos.getBoardToken())) {
				adRecord.setAdModule(pos.getBoardToken());
			}
			if (!AdSdkUtils.isNullOrEmpty(pos.getDesc())) {
				adRecord.setDesc(pos.getDesc());
			}
		}
		return adRecord;
	}

	/**
	 * 保底广告
	 */
	public static AdRecord getBackupAd(int adtype) {
		AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

		AdRecord adRecord = null;
		AdConfig.PlatformBean bean = null;
		if (adConfig != null) {
			List<AdConfig.PlatformBean> platform = adConfig.getPlatform();
			if (platform != null && !platform.isEmpty()) {
				for (AdConfig.PlatformBean backupAd : platform) {
					// The fallback ids live under a platform whose channel is "backup"; the first
					// such entry is used.
					if ("backup".equals(backupAd.getChannel())) {
						bean = backupAd;
						break;
					}
				}
			}
		}
		// The record is labelled top_un, and pickChannelId reads the opr_top_un counter for this
		// type, the same one incrementOprCount("top_un", adtype) writes.
		String channel = "top_un";
		if (bean != null) {
			String chId = null;
			int renderType = 0;
			if (adtype == 1) {
				chId = pickChannelId(channel, bean.getSplash(), adtype);
				renderType = bean.getSplashRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 0) {
				chId = pickChannelId(channel, bean.getFeed(), adtype);
				renderType = bean.getFeedRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 2) {
				chId = pickChannelId(channel, bean.getBanner(), adtype);
				renderType = bean.getBannerRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 4) {
				chId = pickChannelId(channel, bean.getReward(), adtype);
				renderType = bean.getRewardRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 3) {// 插屏
				chId = pickChannelId(channel, bean.getInteraction(), adtype);
				renderType = bean.getInteractionRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 5) {// 全屏
				chId = pickChannelId(channel, bean.getFullscreen(), adtype);
				renderType = bean.getFullscreenRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			} else if (adtype == 7) {// 互动全屏
				chId = pickChannelId(channel, bean.getInteractionfull(), adtype);
				renderType = bean.getInteractionfullRenderType();
				adRecord = new AdRecord(chId, channel, renderType);
			}
		}

		// The source tag marks backup records; a known ad type always produces a record here, even
		// when the id came back null.
		if (adRecord != null) {
			adRecord.setSource("backup");
		}
		return adRecord;
	}

	private static int getOprCount(String key, int adType) {//组合key获取，用于计数广告加载量
		// An empty channel reads as count 0 without touching storage.
		if (AdSdkUtils.isNullOrEmpty(key)) {
			return 0;
		}
		// The key is prefix, channel and type joined, e.g. csj with type 0 reads opr_csj0.
		String preferenceKey = "opr_" + key + adType;
		return AdCounter.getInt(preferenceKey);
	}

	public static void incrementOprCount(String key, int adType) {//组合key获取，用于计数广告加载量
		String preferenceKey = "opr_" + key + adType;
		int count = getOprCount(key, adType);
		// A negative stored count restarts at 0 and becomes 1 after this call; a stored 2 becomes
		// 3.
		if (count < 0) {
			count = 0;
		}
		count += 1;
		AdCounter.putInt(preferenceKey, count);
	}

	private static String channelForCode(int code) {//根据平台code获取平台
		// Maps the numeric platform codes used in newPriority to channel names; codes not listed,
		// such as 6 or 9, give null.
		switch (code) {
			case 1:
				return "official";
			case 2:
				return "csj";
			case 3:
				return "gdt";
			case 4:
				return "dk";
			case 5:
				return "to";
			case 8:
				return "ks";
			case 10:
				return "ow";
		}
		return null;
	}

	public static void incrementVideoCount(int adType) {//对激励视频、全屏视频进行广告数量进行计奏
		// Only reward (4) and fullscreen (5) are counted; other types do nothing.
		if (adType == 4 || adType == 5) {
			String preferenceKey = "video_count_" + adType;
			int videoCount = getVideoCount(adType);
			// A negative stored count is written back unchanged rather than incremented.
			if (videoCount >= 0) {
				++videoCount;
			}
			MMKV.defaultMMKV().encode(preferenceKey, videoCount);
		}
	}

	public static int getVideoCount(int adType) {//获取激励视频、全屏视频累计计奏广告数量
		if (adType == 4 || adType == 5) {
			String preferenceKey = "video_count_" + adType;
			return MMKV.defaultMMKV().decodeInt(preferenceKey);
		} else {
			// -1 marks a type that is not counted; incrementVideoCount checks the same two types,
			// so it never sees this value.
			return -1;
		}
	}

	//获取广告原创样式
	public static int getStyle(String positionCode, String channel) {
		int style = 0;
		AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
		// Unlike getUnitedAd, the config is read without a null check; a missing position or a
		// null channel returns 0.
		AdConfig.PositionBean positionBean = findPosition(adConfig.getPosition(), positionCode);
		if (positionBean != null) {
			if (channel != null) {
				int styleRate = 0;
				if (channel.equals("csj")) {
					style = positionBean.getOriginalities().getCsjStyle();
					styleRate = positionBean.getOriginalities().getCsj();
				} else if (channel.equals("ks")) {
					style = positionBean.getOriginalities().getKsStyle();
					styleRate = positionBean.getOriginalities().getKs();
				} else if (channel.equals("official")) {
					style = positionBean.getOriginalities().getOfficialStyle();
					styleRate = positionBean.getOriginalities().getOfficial();
				} else if (channel.equals("gdt")) {
					style = positionBean.getOriginalities().getGdtStyle();
					styleRate = positionBean.getOriginalities().getGdt();
				} else if (channel.equals("dk")) {
					style = positionBean.getOriginalities().getDkStyle();
					styleRate = positionBean.getOriginalities().getDk();
				} else if (channel.equals("ow")) {
					style = positionBean.getOriginalities().getOwStyle();
					styleRate = positionBean.getOriginalities().getOw();
				} else if (channel.equals("to")) {
					style = positionBean.getOriginalities().getToStyle();
					styleRate = positionBean.getOriginalities().getTo();
				}
				// styleRate is a percent: r runs 0 to 99 and the style is kept only when r <
				// styleRate, so a rate of 30 keeps it for r 0–29, about 30% of calls; 100 or more
				// always keeps it.
				if (styleRate > 0) {
					int r = (int) (Math.random() * 100);
					if (styleRate <= r) {
						style = 0;
					}
				} else {
					// A rate of 0 or less, which includes any unknown channel, returns the plain
					// style 0.
					style = 0;
				}
			}
		}
		return style;
	}

	private static AdRecord getPriorityAd(int adtype) {  //通过新策略获取优先级广告，没有则按权重随机
		AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
		AdConfig.PriorityBean priority = findPriority(adConfig.getPriority(), adtype);
		AdRecord adRecord = null;
		if (priority != null) {
			// The sequence counter key depends only on ad type, so all positions of one type
			// advance the same newPriority step.
			String priorityKey = "type" + adtype;
			String channel = pickNewPriority(priority, priorityKey);
			// Once the sequence is used up, or a code has no channel, the weighted draw picks
			// instead.
			if (channel == null) {
				HashMap<String, String> weights = buildChannelWeights(priority);
				channel = pickWeighted(weights);
			}
			if (channel != null && !"".equals(channel)) {
				adRecord = channelPlatformAd(channel, adtype);
			}
		}
		return adRecord;
	}

	private static String pickNewPriority(AdConfig.PriorityBean priority, String typeKey) {
		String channel = null;
		if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
			int length = priority.getNewPriority().length;
			// The stored index walks the array one step per call and is saved back; with [2,3] the
			// calls give csj, then gdt, then null from the third call on, as the index stays at 2.
			int index = AdCounter.getInt(typeKey);
			if (index < length) {
				int code = priority.getNewPriority()[index];
				channel = channelForCode(code);
				// The index advances even when the code maps to no channel, so that step is spent
				// and the caller falls to weights for that call.
				++index;
				AdCounter.putInt(typeKey, index);
			}
		}
		return channel;
	}

	public static AdRecord getCsjUnAd(String position, int adType) {
		// 获取csj_un广告,仅信息流可以获取
		if (adType != 0) {
			return null;
		}
		if (AdSdkManager.getInstance().getAdConfig() == null) {
			return null;
		}

		AdConfig.PositionBean selector = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
		AdRecord adRecord = null;
		if (selector != null) {
			// The position itself must be type 0 too; a missing position gives null.
			if (selector.getType() != 0) {
				return null;
			}
			adRecord = topUnAd(selector, "csj_un");
		}
		return adRecord;
	}
}
