package pub.core.egret.ui.new_commer.bean;

import java.util.List;

/**
 * Newcomer reward and check-in settings of Home/GetCheckinSetting, filled by Gson under the
 * server's field names (the same reply app.base.core.model.CheckinConfig reads).
 */
public class NewcomerRewardModel {
    public boolean checkinIsOpen;
    /** Coins of the 7 check-in days. */
    public List<Integer> checkinCoinList;
    public boolean isDoubleCheckin;
    public boolean isautocheckin;
    public int checkinRemain;
    /** Today's day of the 7, 1-based. */
    public int checkinKeepDays;
    /** Seconds until the next check-in may be taken; 0 once it may. */
    public int checkinCountdown;
    public int checkinTimes;
    public int checkinCloseAble;
    public int firstReward;
    public int firstStatus;
    public boolean isAutoGetVideo;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    public boolean isAutoEjectWindow;
    public int checkVideoType;
    public int npVideoType;
    public int npCountdown;

    public boolean isShowCloseButton() {
        return checkinCloseAble == 1;
    }

    public boolean isCheckinCountdownOver() {
        return checkinCountdown <= 0;
    }

    /**
     * Only -1 turns the check-in video off; 2 picks the full-screen video.
     */
    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    /**
     * 3 and -1 turn the newcomer video off; 2 picks the full-screen video.
     */
    public boolean isNpVideoTypeNone() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    /**
     * Seconds before the newcomer reward is claimed by itself.
     */
    public int getNpCountdown() {
        return npCountdown;
    }

    /**
     * 1 while the newcomer reward is still to be claimed.
     */
    public boolean isFirstStatusActive() {
        return firstStatus == 1;
    }
}
