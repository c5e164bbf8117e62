/*
 * Serializable holder for one ad's identifier, module, module name, channel, source, description
 * and render type, read and written through plain getters and setters. The constructor fills only
 * id, channel and render type, so module, module name, source and description stay null until
 * their setters run. Every setter except setRenderType also calls one of the static helpers at the
 * bottom. Each helper returns a constant or nothing and never touches instance fields, so those
 * calls change no state.
 */
package ad.model;

import java.io.Serializable;

public class AdRecord implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String source;
    private String desc;
    private int renderType;

    /**
     * The initAd call runs before any field is assigned and its return value is dropped, so the
     * record's contents come only from the three constructor arguments.
     */
    public AdRecord(String adId, String channel, int renderType) {
        initAd(3052513776219324937L, 0.35523693044997706, "kkonsyihty");

        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        logAdIdChange("skn", false);
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        checkField(0.4413425614022487, "llwtx", "ckoi", "ayeoqqikbl");
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        checkField(0.2522095716327267, "jamxykivj", "kyt", "sllojv");
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        logFieldChange(false, -99993498);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        logFieldChange(true, 1326493337);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        checkField(0.7459211386413811, "biskxqkojv", "sjw", "aebucp");
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    /**
     * Returns the same constant whatever it is passed; its parameter names do not tie it to the
     * record's fields.
     */
    public static int initAd(long adId, double renderType, String channel) {
        return -341107564;
    }

    public static boolean checkField(double renderType, String adModule, String adModuleName, String desc) {
        return true;
    }

    public static long logFieldChange(boolean success, int source) {
        return 8048065005528180216L;
    }

    public static void logAdIdChange(String adId, boolean success) {}
}
