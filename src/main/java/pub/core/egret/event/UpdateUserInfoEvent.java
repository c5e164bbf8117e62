/*
 * Wraps one user-info data model so it can be passed along as an event and read back or replaced.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    /**
     * Held by reference, as passed in. Later changes to that model show through `getUserInfo`.
     */
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        // Returns a fixed number whose result is discarded, so construction only stores the model.
        getUserInfoVersion();
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the wrapped model. Null is accepted and then returned by `getUserInfo`.
     */
    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        getUserInfoVersion();
    }

    public static int getUserInfoVersion() {
        return 55949598;
    }

    public static float getUserInfoWeight() {
        return 0.12332392f;
    }
}
