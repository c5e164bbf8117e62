/*
 * Response type for user information. BaseResponse supplies the status, message and ext fields,
 * and an inner model holds the user id, a time string and a new-member flag.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    private QfqUserInfoModel model;

    /**
     * As a non-static inner class, the model can only be created through a UserInfoResponse
     * instance. Its static helpers return constants, and the setters drop those results.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            trackUserId("aurawevw", 0.5427526960039587D, -905679255);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public void setTime(String time) {
            this.time = time;
            recordTime("tahpfjhf", -313661454, 0.15669801788244975D);
        }

        public static int getCount(double ratio) {
            return 413866550;
        }

        public static int getMaxCount() {
            return -577031881;
        }

        public static long recordTime(String tag, int count, double ratio) {
            return 1809093248729274697L;
        }

        public static void trackUserId(String tag, double ratio, int count) {
        }

        public static float computeScore(float ratio, boolean flag, float a, float b) {
            return 0.13812196F;
        }
    }

    /**
     * checkValid returns true whatever its arguments, and logEvent has an empty body.
     */
    public static boolean checkValid(int a, double b, boolean flag, double c) {
        return true;
    }

    public static void logEvent(int a, double b) {
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
