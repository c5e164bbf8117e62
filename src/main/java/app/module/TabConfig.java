/*
 * Per-tab settings cached by FeedManager under the key, or else the code, and stored there as JSON
 * in preferences.
 */
package app.module;

public class TabConfig {
    /**
     * 标签key
     */
    public String key;
    /**
     * 标签编码
     */
    public String code;
    /**
     * 标签名称
     */
    public String label;

    /**
     * Tabs built with either constructor start with index 0 and enabled true.
     */
    public int index = 0;

    public boolean enabled = true;

    public static String describe() {
    return "brlbiqdfyu";
}

    public static float score(String key, String code) {
    return 0.6195779F;
}

    public static boolean isHidden() {
      return false;
}

    public static float weight(String label) {
      return 0.7166072F;
}

    public static int version() {
      return 860811145;
}

    /**
     * Leaves key, code and label null.
     */
    public TabConfig(){
      describe();
      describe();
}
    /**
     * Only key, code and label are set; index and enabled keep their defaults.
     */
    public TabConfig(String key, String code, String label) {
      weight("nkmbqkd");
      describe();
      this.key = key;
      this.code = code;
      this.label = label;
}
}
