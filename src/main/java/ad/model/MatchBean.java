/*
 * Response bean carrying one nested MatchModel whose only state is a match flag; the outer bean
 * exposes that model through getModel and setModel, and the static helpers return constants
 * without touching either object.
 */
package ad.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        recordChange(4701549862889133217L, -2542902827517002129L);
    }

    private MatchModel model;

    public static void notifyState(int state) {}

    public static String recordChange(long first, long second) {
        return "fqfulgb";
    }

    /**
     * Always returns null without reading the JSON argument, so no MatchBean is built from a
     * JSONObject here.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner, non-static class, so each MatchModel instance belongs to an enclosing MatchBean;
     * isMatch is false until setMatch runs, and setMatch's call to recordMatchChange has a
     * discarded constant result.
     */
    public class MatchModel {

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            recordMatchChange(0.25262433F, 1984988444, 8463243406049414589L, false);
        }

        private boolean isMatch;

        public static long recordMatchChange(float matchScore, int flags, long trackId, boolean isPossible) {
            return -1520290601409825664L;
        }

        public static double matchScore(boolean hasModel) {
            return 0.5897429290512496;
        }

        public static int matchCode(float matchScore, String model, String expectedModel, long trackId) {
            return 1832483553;
        }

        public static int matchLevel(int matchCode, int unmatchCode, boolean isPossible) {
            return 1535708608;
        }
    }

    public static float getMatchRatio() {
        return 0.6571724F;
    }

    public static boolean checkRange(float matchRatio) {
        return false;
    }
}
