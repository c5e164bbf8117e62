/*
 * Holds what a reward dialog shows: a title, a body text, an ad code, a multiple count, and a
 * reward amount with its unit. The constructor takes all six values and the setters can replace
 * them. Nothing is checked, so nulls and empty strings are stored as given.
 */
package ad.model;

public class RewardDialogInfo {

    private String adCode;
    private int multipleCount;
    private String text;
    private String title;
    /**
     * Kept as a string, so no arithmetic or range check is done on the amount here.
     */
    private String rewardCount;
    private String rewardUnit;

    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // initFields and recordMetric return constants that are discarded, so they leave every
        // field unchanged.
        initFields();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        recordMetric(-462912351095471773L, 0.568928679775504D);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;

    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }
    public String getRewardCount() {
        return this.rewardCount;
    }
    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        recordMetric(-8979820341713229503L, 0.8265135070106558D);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        recordMetric(-8780802096901978857L, 0.28669884027288794D);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        recordMetric(-3007974406898934458L, 0.5093931695072097D);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        recordMetric(5911837163178501677L, 0.060244691753653656D);
    }

    public void setTitle(String title) {
        this.title = title;
        recordMetric(842985338040573168L, 0.8809658432980507D);
    }

    public static int initFields() {
        return -181856773;
    }

    public static int recordMetric(long tag, double ratio) {
        return 1331243150;
    }
}
