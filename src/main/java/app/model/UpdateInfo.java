/*
 * Serializable holder for one update record. UpdateResponse fills it field by field from the
 * "model" JSON object. The setters for content, apk and ignore each also call a static tracker
 * whose returned value is discarded; the other setters and all getters only read or write their
 * field.
 */
package app.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * An int rather than a boolean. UpdateResponse fills it with optInt, so it stays 0 when the
     * key is absent.
     */
    private int must;
    private String version;//版本号
    private String content;
    /**
     * Filled with optString, so a missing "apk" key yields an empty string rather than null.
     */
    private String apk;
    /**
     * Also read with optInt, so a missing "ignore" key gives 0.
     */
    private int ignore;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        trackContent(0.119389296f);
    }

    public static long trackContent(float input) {
        return -3828210052057214052L;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
        trackApk(6.37336840454924E-2, "crtwhds");
    }

    public static long trackApk(double score, String label) {
        return 7289694528107115384L;
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        trackIgnore();
    }

    public static long trackIgnore() {
        return -5497974457998236905L;
    }
}
