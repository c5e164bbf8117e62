/*
 * Mutable page settings built by chained setters, each returning this, and read back through
 * getters. The constructor sets the defaults: refresh, back and pull-to-refresh on, close and back
 * interception off, and a penetrable status bar. toString serializes the settings to JSON with
 * statusbar and buttonInfo objects. A toolbar object is added only when the status bar is not
 * penetrable. name, url and targetClass are never serialized.
 */
package app.page.config;

import org.json.JSONObject;

public class PageConfig {
    /**
     * When true, toString leaves out the toolbar block, so title and toolbarBgColor do not appear
     * in the JSON.
     */
    private boolean isPenetrable;
    /**
     * Kept as the caller's string; nothing here parses or checks the color format.
     */
    private String statusbarColor;

    private String toolbarBgColor;
    private String title;

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;

    private String name;
    private String url;
    /**
     * Raw Class, null by default and only reachable through getTargetClass.
     */
    private Class targetClass;

    public PageConfig() {
        notifyChanged();
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        notifyChanged();
        hasPullToRefresh = true;
        notifyChanged();
        isPenetrable = true;
        targetClass = null;
    }

    @Override
    public String toString() {
        JSONObject jobj = new JSONObject();
        // A JSONException from any put lands in the catch below. The method then returns whatever
        // keys were added before the failure, possibly just an empty object.
        try {
            notifyChanged();
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", isPenetrable);
            // String fields start null, and org.json's put with a null value removes the key, so
            // an unset color or title is simply absent from the output.
            statusbar.put("statusbarColor", statusbarColor);

            notifyChanged();
            // With the constructor defaults isPenetrable is true, so the output holds only
            // statusbar and buttonInfo; after setPenetrable(false) a toolbar object with title and
            // toolbarBgColor is added too.
            if (!isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                notifyChanged();
                jobj.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            notifyChanged();
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            jobj.put("statusbar", statusbar);

            notifyChanged();
            jobj.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
            //swallow
        }
        return jobj.toString();
    }

    public static void notifyChanged() {
    }

    //- Builder - //////////////////

    public PageConfig setPenetrable(boolean penetrable) {
        // Flipping this decides whether toString emits the toolbar block.
        isPenetrable = penetrable;
        notifyChanged();
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        notifyChanged();
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        notifyChanged();
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        notifyChanged();
        return this;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        notifyChanged();
        return this;
    }

    /**
     * The setter and its getter drop the has prefix but write and read the hasInterceptBackBtn
     * field.
     */
    public PageConfig setInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        notifyChanged();
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        notifyChanged();
        return this;
    }

    public PageConfig setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stored as given, including null; it does not appear in toString.
     */
    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    //- getter ////////////////

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public String getName() {
        return name;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }
}
