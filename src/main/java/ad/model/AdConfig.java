/*
 * Holds the ad configuration as plain data. An AdConfig wraps one AdConfigModel, which carries
 * global int and string settings, lists of PlatformBean, PositionBean and PriorityBean entries, a
 * dimension map and two UnitedEnable flag sets. Each PositionBean can also point to its own
 * PriorityBean and an Originalities record, so the priority shape appears both globally and per
 * position. Every member is a bare getter or setter with no checks, so unset ints read 0, the long
 * reads 0 and references read null. All nested types except PlatformBean are inner classes, so
 * each of them can only be created through an existing AdConfig instance.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdConfig extends BaseResponse {
  /**
   * None of this class's methods assign this private field, so getModel returns whatever it holds,
   * which is null by default.
   */
  private AdConfigModel model;

  public AdConfigModel getModel() {
    return model;
  }



  /**
   * Ignores the given JSONObject and always returns null, so a caller of this override gets no
   * bean from it and must handle the null result.
   */
  @Override
  public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {return null;}

  /**
   * Inner (non-static) class: an instance can only be made through an existing AdConfig, as
   * outer.new AdConfigModel(), and it keeps a hidden reference to that outer object. Setters store
   * references and getters return them without copying, so changing a returned list or map changes
   * this model's state.
   */
  public class AdConfigModel {
    private String activity_platform;//支持平台
    private String platform_str;
    private long register_time;
    private int isForceWaterfall;
    private int turn; //次数
    private int day; //间隔时间
    private int adPopConfirm; //开屏二次弹窗
    private int adTurn;//全局间隔
    /**
     * Separate from the channel field in each PlatformBean; the two are stored independently and
     * nothing here keeps them equal.
     */
    private String channel;
    private String aid;
    private int off;
    private int appId;
    private String csite;
    /**
     * Kept by reference; null until setPlatform is called.
     */
    private List<PlatformBean> platform;
    private AppConfig template;//广告默认文案
    private List<PositionBean> position;
    /**
     * Global priority list; each PositionBean can carry its own PriorityBean as well, through
     * getPriority2020.
     */
    private List<PriorityBean> priority;
    /**
     * Map kept by reference with no copy; getDimension returns null if setDimension was never
     * called.
     */
    private Map<String, String> dimension;
    private String barrel;//聚合桶配置
    private String ab_test_groups;
    /**
     * Typed UnitedEnable here, whereas PositionBean has a field with the same name that is a plain
     * int, so the two cannot be assigned to each other.
     */
    private UnitedEnable csj_unEnable;
    private UnitedEnable top_unEnable;




    public String getActivity_platform() {
      return activity_platform;
    }

    public String getPlatform_str() {
      return platform_str;
    }

    /**
     * The only long field in the model; reads 0 until set.
     */
    public long getRegister_time() {
      return register_time;
    }

    public int getIsForceWaterfall() {
      return isForceWaterfall;
    }

    public int getTurn() {
      return turn;
    }

    public int getDay() {
      return day;
    }

    public int getAdPopConfirm() {
      return adPopConfirm;
    }

    public int getAdTurn() {
      return adTurn;
    }

    public String getChannel() {
      return channel;
    }

    public String getAid() {
      return aid;
    }

    public int getOff() {
      return off;
    }

    public int getAppId() {
      return appId;
    }

    public String getCsite() {
      return csite;
    }

    public List<PlatformBean> getPlatform() {
      return platform;
    }

    public AppConfig getTemplate() {
      return template;
    }

    public List<PositionBean> getPosition() {
      return position;
    }

    public List<PriorityBean> getPriority() {
      return priority;
    }

    public Map<String, String> getDimension() {
      return dimension;
    }

    public String getBarrel() {
      return barrel;
    }

    public String getAb_test_groups() {
      return ab_test_groups;
    }

    public void setActivity_platform(String activity_platform) {
      this.activity_platform = activity_platform;
    }

    public void setPlatform_str(String platform_str) {
      this.platform_str = platform_str;
    }

    public void setRegister_time(long register_time) {
      this.register_time = register_time;
    }

    public void setIsForceWaterfall(int isForceWaterfall) {
      this.isForceWaterfall = isForceWaterfall;
    }

    public void setTurn(int turn) {
      this.turn = turn;
    }

    public void setDay(int day) {
      this.day = day;
    }

    public void setAdPopConfirm(int adPopConfirm) {
      this.adPopConfirm = adPopConfirm;
    }

    public void setAdTurn(int adTurn) {
      this.adTurn = adTurn;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public void setAid(String aid) {
      this.aid = aid;
    }

    public void setOff(int off) {
      this.off = off;
    }

    public void setAppId(int appId) {
      this.appId = appId;
    }

    public void setCsite(String csite) {
      this.csite = csite;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * through getPlatform too.
     */
    public void setPlatform(List<PlatformBean> platform) {
      this.platform = platform;
    }

    public void setTemplate(AppConfig template) {
      this.template = template;
    }

    /**
     * Same reference semantics as setPlatform: the list is not copied.
     */
    public void setPosition(List<PositionBean> position) {
      this.position = position;
    }

    public void setPriority(List<PriorityBean> priority) {
      this.priority = priority;
    }

    public void setDimension(Map<String, String> dimension) {
      this.dimension = dimension;
    }

    public void setBarrel(String barrel) {
      this.barrel = barrel;
    }

    public void setAb_test_groups(String ab_test_groups) {
      this.ab_test_groups = ab_test_groups;
    }

    public UnitedEnable getCsj_unEnable() {
      return csj_unEnable;
    }

    public UnitedEnable getTop_unEnable() {
      return top_unEnable;
    }

    public void setCsj_unEnable(UnitedEnable csj_unEnable) {
      this.csj_unEnable = csj_unEnable;
    }

    public void setTop_unEnable(UnitedEnable top_unEnable) {
      this.top_unEnable = top_unEnable;
    }

  }

  /**
   * Seven int flags plus one String. AdConfigModel holds two independent instances of this type,
   * csj_unEnable and top_unEnable. As an inner class it also needs an enclosing AdConfig to be
   * constructed, and any flag never set reads 0.
   */
  public class UnitedEnable{
    private int splashEnable;
    private int rewardEnable;
    private int fullscreenEnable;
    private int bannerEnable;
    private int feedEnable;
    private int interactionEnable;
    private int interactionfullEnable;
    /**
     * The only non-int member of UnitedEnable; null when unset.
     */
    private String splashBottomCode;

    public int getSplashEnable() {
      return splashEnable;
    }

    public int getRewardEnable() {
      return rewardEnable;
    }

    public int getFullscreenEnable() {
      return fullscreenEnable;
    }

    public int getBannerEnable() {
      return bannerEnable;
    }

    public int getFeedEnable() {
      return feedEnable;
    }

    public int getInteractionEnable() {
      return interactionEnable;
    }

    public int getInteractionfullEnable() {
      return interactionfullEnable;
    }

    public String getSplashBottomCode() {
      return splashBottomCode;
    }

    public void setSplashEnable(int splashEnable) {
      this.splashEnable = splashEnable;
    }

    public void setRewardEnable(int rewardEnable) {
      this.rewardEnable = rewardEnable;
    }

    public void setFullscreenEnable(int fullscreenEnable) {
      this.fullscreenEnable = fullscreenEnable;
    }

    public void setBannerEnable(int bannerEnable) {
      this.bannerEnable = bannerEnable;
    }

    public void setFeedEnable(int feedEnable) {
      this.feedEnable = feedEnable;
    }

    public void setInteractionEnable(int interactionEnable) {
      this.interactionEnable = interactionEnable;
    }

    public void setInteractionfullEnable(int interactionfullEnable) {
      this.interactionfullEnable = interactionfullEnable;
    }

    public void setSplashBottomCode(String splashBottomCode) {
      this.splashBottomCode = splashBottomCode;
    }
  }

  /**
   * The only nested type declared static, so it can be created without an AdConfig, as new
   * AdConfig.PlatformBean(), and it holds no outer reference. Each of seven ad kinds (splash,
   * reward, fullscreen, banner, feed, interaction, interactionfull) appears twice: once as a
   * String and once as a matching int RenderType.
   */
  public static class PlatformBean {
    private String id;
    private String appKey;
    private String splash;
    private String reward;
    private String fullscreen;
    private String banner;
    private String feed;
    private String interaction;
    private String interactionfull;
    private String channel;
    /**
     * Each render-type int shares its prefix with one String field above and, like every int in
     * this class, reads 0 until set.
     */
    private int splashRenderType;
    private int rewardRenderType;
    private int interactionfullRenderType;//全屏插屏
    private int interactionRenderType;//插屏
    private int fullscreenRenderType;//全屏视频类型
    private int bannerRenderType;//Banner类型
    private int feedRenderType;//信息流类型

    public String getId() {
      return id;
    }

    public String getAppKey() {
      return appKey;
    }

    public String getSplash() {
      return splash;
    }

    public String getReward() {
      return reward;
    }

    public String getFullscreen() {
      return fullscreen;
    }

    public String getBanner() {
      return banner;
    }

    public String getFeed() {
      return feed;
    }

    public String getInteraction() {
      return interaction;
    }

    public String getInteractionfull() {
      return interactionfull;
    }

    public String getChannel() {
      return channel;
    }

    public int getSplashRenderType() {
      return splashRenderType;
    }

    public int getRewardRenderType() {
      return rewardRenderType;
    }

    public int getInteractionfullRenderType() {
      return interactionfullRenderType;
    }

    public int getInteractionRenderType() {
      return interactionRenderType;
    }

    public int getFullscreenRenderType() {
      return fullscreenRenderType;
    }

    public int getBannerRenderType() {
      return bannerRenderType;
    }

    public int getFeedRenderType() {
      return feedRenderType;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setAppKey(String appKey) {
      this.appKey = appKey;
    }

    public void setSplash(String splash) {
      this.splash = splash;
    }

    public void setReward(String reward) {
      this.reward = reward;
    }

    public void setFullscreen(String fullscreen) {
      this.fullscreen = fullscreen;
    }

    public void setBanner(String banner) {
      this.banner = banner;
    }

    public void setFeed(String feed) {
      this.feed = feed;
    }

    public void setInteraction(String interaction) {
      this.interaction = interaction;
    }

    public void setInteractionfull(String interactionfull) {
      this.interactionfull = interactionfull;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public void setSplashRenderType(int splashRenderType) {
      this.splashRenderType = splashRenderType;
    }

    public void setRewardRenderType(int rewardRenderType) {
      this.rewardRenderType = rewardRenderType;
    }

    public void setInteractionfullRenderType(int interactionfullRenderType) {
      this.interactionfullRenderType = interactionfullRenderType;
    }

    public void setInteractionRenderType(int interactionRenderType) {
      this.interactionRenderType = interactionRenderType;
    }

    public void setFullscreenRenderType(int fullscreenRenderType) {
      this.fullscreenRenderType = fullscreenRenderType;
    }

    public void setBannerRenderType(int bannerRenderType) {
      this.bannerRenderType = bannerRenderType;
    }

    public void setFeedRenderType(int feedRenderType) {
      this.feedRenderType = feedRenderType;
    }
  }

  /**
   * Per-position entry. For each of csj, ks, gdt, ow and official it holds a String plus an int
   * render type. For csj_un and top_un it holds a String plus an int enable value instead. It is
   * an inner class, so it needs an enclosing AdConfig instance.
   */
  public class PositionBean {
    private String code;
    private String desc;
    private String csj;
    private int csjRenderType;
    private String ks;
    private int ksRenderType;
    private String gdt;
    private int gdtRenderType;
    private String ow;
    private int owRenderType;
    private String official;
    private int officialRenderType;
    private String csj_un;
    private String top_un;
    /**
     * Plain ints here, unlike the same-named UnitedEnable fields of AdConfigModel; unset means 0.
     */
    private int csj_unEnable;
    private int top_unEnable;

    /**
     * dk has no render-type partner in this class, unlike csj, ks, gdt, ow and official.
     */
    private String dk;
    private int type;
    private String boardToken;
    private String boardName;
    /**
     * Same type as the entries of AdConfigModel's priority list, giving a position its own
     * PriorityBean next to the global list; null when unset.
     */
    private PriorityBean priority2020;
    /**
     * Per-position Originalities record; null when unset.
     */
    private Originalities originalities;
    private int cache;


    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public String getCsj() {
      return csj;
    }

    public int getCsjRenderType() {
      return csjRenderType;
    }

    public String getKs() {
      return ks;
    }

    public int getKsRenderType() {
      return ksRenderType;
    }

    public String getGdt() {
      return gdt;
    }

    public int getGdtRenderType() {
      return gdtRenderType;
    }

    public String getOw() {
      return ow;
    }

    public int getOwRenderType() {
      return owRenderType;
    }

    public String getOfficial() {
      return official;
    }

    public int getOfficialRenderType() {
      return officialRenderType;
    }

    public String getCsj_un() {
      return csj_un;
    }

    public int getCsj_unEnable() {
      return csj_unEnable;
    }

    public String getDk() {
      return dk;
    }

    public int getType() {
      return type;
    }

    public String getBoardToken() {
      return boardToken;
    }

    public String getBoardName() {
      return boardName;
    }

    public PriorityBean getPriority2020() {
      return priority2020;
    }

    public Originalities getOriginalities() {
      return originalities;
    }

    public int getCache() {
      return cache;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setCsj(String csj) {
      this.csj = csj;
    }

    public void setCsjRenderType(int csjRenderType) {
      this.csjRenderType = csjRenderType;
    }

    public void setKs(String ks) {
      this.ks = ks;
    }

    public void setKsRenderType(int ksRenderType) {
      this.ksRenderType = ksRenderType;
    }

    public void setGdt(String gdt) {
      this.gdt = gdt;
    }

    public void setGdtRenderType(int gdtRenderType) {
      this.gdtRenderType = gdtRenderType;
    }

    public void setOw(String ow) {
      this.ow = ow;
    }

    public void setOwRenderType(int owRenderType) {
      this.owRenderType = owRenderType;
    }

    public void setOfficial(String official) {
      this.official = official;
    }

    public void setOfficialRenderType(int officialRenderType) {
      this.officialRenderType = officialRenderType;
    }

    public void setCsj_un(String csj_un) {
      this.csj_un = csj_un;
    }

    public void setCsj_unEnable(int csj_unEnable) {
      this.csj_unEnable = csj_unEnable;
    }

    public void setDk(String dk) {
      this.dk = dk;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setBoardToken(String boardToken) {
      this.boardToken = boardToken;
    }

    public void setBoardName(String boardName) {
      this.boardName = boardName;
    }

    public void setPriority2020(PriorityBean priority2020) {
      this.priority2020 = priority2020;
    }

    public void setOriginalities(Originalities originalities) {
      this.originalities = originalities;
    }

    public void setCache(int cache) {
      this.cache = cache;
    }

    public String getTop_un() {
      return top_un;
    }

    public int getTop_unEnable() {
      return top_unEnable;
    }

    public void setTop_un(String top_un) {
      this.top_un = top_un;
    }

    public void setTop_unEnable(int top_unEnable) {
      this.top_unEnable = top_unEnable;
    }
  }

  /**
   * One int per name (csj, gdt, ks, ow, to, official, dk) plus a type and an int array. The same
   * type serves both the global priority list and PositionBean.priority2020. It is an inner class,
   * so it needs an enclosing AdConfig to be created.
   */
  public class PriorityBean {
    private int csj;
    private int gdt;
    private int ks;
    private int ow;
    private int to;
    private int official;
    private int dk;
    private int type;
    /**
     * The array is kept by reference: getNewPriority returns the same array, so writing into it
     * changes this bean. It is null if never set.
     */
    private int[] newPriority;


    public int getCsj() {
      return csj;
    }

    public int getGdt() {
      return gdt;
    }

    public int getKs() {
      return ks;
    }

    public int getOw() {
      return ow;
    }

    public int getTo() {
      return to;
    }

    public int getDk() {
      return dk;
    }

    public int getOfficial() {
      return official;
    }

    public int getType() { return type; }

    public int[] getNewPriority() {
      return newPriority;
    }

    public void setCsj(int csj) {
      this.csj = csj;
    }

    public void setGdt(int gdt) {
      this.gdt = gdt;
    }

    public void setKs(int ks) {
      this.ks = ks;
    }

    public void setOw(int ow) {
      this.ow = ow;
    }

    public void setTo(int to) {
      this.to = to;
    }

    public void setDk(int dk) {
      this.dk = dk;
    }

    public void setOfficial(int official) {
      this.official = official;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setNewPriority(int[] newPriority) {
      this.newPriority = newPriority;
    }
  }
  /**
   * Pairs each of seven names (csj, dk, gdt, ks, official, to, ow) with a companion Style int,
   * fourteen ints in all, each 0 until set. It is reached through PositionBean.getOriginalities
   * and, as an inner class, needs an enclosing AdConfig to be constructed.
   */
  public class Originalities{
    private int csj;
    private int csjStyle;
    private int dk;
    private int dkStyle;
    private int gdt;
    private int gdtStyle;
    private int ks;
    private int ksStyle;
    private int official;
    private int officialStyle;
    private int to;
    private int toStyle;
    private int ow;
    private int owStyle;


    public int getCsj() {
      return csj;
    }

    public int getCsjStyle() {
      return csjStyle;
    }

    public int getDk() {
      return dk;
    }

    public int getDkStyle() {
      return dkStyle;
    }

    public int getGdt() {
      return gdt;
    }

    public int getGdtStyle() {
      return gdtStyle;
    }

    public int getKs() {
      return ks;
    }

    public int getKsStyle() {
      return ksStyle;
    }

    public int getOfficial() {
      return official;
    }

    public int getOfficialStyle() {
      return officialStyle;
    }

    public int getTo() {
      return to;
    }

    public int getToStyle() {
      return toStyle;
    }

    public int getOw() {
      return ow;
    }

    public int getOwStyle() {
      return owStyle;
    }

    public void setCsj(int csj) {
      this.csj = csj;
    }

    public void setCsjStyle(int csjStyle) {
      this.csjStyle = csjStyle;
    }

    public void setDk(int dk) {
      this.dk = dk;
    }

    public void setDkStyle(int dkStyle) {
      this.dkStyle = dkStyle;
    }

    public void setGdt(int gdt) {
      this.gdt = gdt;
    }

    public void setGdtStyle(int gdtStyle) {
      this.gdtStyle = gdtStyle;
    }

    public void setKs(int ks) {
      this.ks = ks;
    }

    public void setKsStyle(int ksStyle) {
      this.ksStyle = ksStyle;
    }

    public void setOfficial(int official) {
      this.official = official;
    }

    public void setOfficialStyle(int officialStyle) {
      this.officialStyle = officialStyle;
    }

    public void setTo(int to) {
      this.to = to;
    }

    public void setToStyle(int toStyle) {
      this.toStyle = toStyle;
    }

    public void setOw(int ow) {
      this.ow = ow;
    }

    public void setOwStyle(int owStyle) {
      this.owStyle = owStyle;
    }

 }

}
