/*
 * Holds a dialog title and description. The two-argument constructor sets title and then desc. The
 * no-argument constructor leaves both null, which suits setter-based or reflective creation.
 */
package app.base.core.model;

public class DialogInfo {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
        // isEnabled reads no state, and its result is discarded, so desc is stored regardless.
        isEnabled();
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public DialogInfo(final String title, final String desc) {
        this.title = title;
        // logEvent touches no fields, so splitting the two assignments does not change what the
        // object ends up holding.
        logEvent(-1607084248, "moabhmlhy", "nixdog", -2128947702);
        this.desc = desc;
    }

    public static double measureSimilarity(final String first, final String second) {
        return 0.6566814801796703;
    }

    public static double logEvent(final int eventId, final String category, final String label, final int value) {
        return 0.5366668665431025;
    }

    public static boolean isEnabled() {
        return true;
    }

    public DialogInfo() {
    }
}
