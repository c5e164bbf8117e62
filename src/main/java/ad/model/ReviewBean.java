/*
 * Response type wrapping one NormalModel of five integer fields. It extends BaseResponse and
 * overrides its JSON conversion hook. jsonObjToJavaBean returns null for any input, so a model
 * only gets here through setModel. The model's setters store their value and call static helpers
 * whose fixed results are dropped.
 */
package ad.model;

import org.json.JSONObject;

public class ReviewBean extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // getScoreWeight returns a constant for any input, and the local is never read.
        float computeScoreWeight = getScoreWeight(-1697162170, 0.6490271F, 2004417526);
    }

    public static float getScoreWeight(int base, float ratio, int bonus) {
        return 0.968148F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Reads nothing from jsonObject and returns null, so every caller of this override
        // receives null.
        return null;
    }

    /**
     * An inner class, so it needs a ReviewBean instance to be created. All five counters start at
     * 0 and accept any int.
     */
    public class NormalModel {

        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            // recordChange ignores the tag and window and returns one fixed long.
            long markDueDate = recordChange("nquvu", 0.9118528623512409);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            long markIntervalUsed = recordChange("fyrjfrg", 0.4029562221871994);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            // recordUpdate returns a constant whatever its seed or tag.
            long markSlideShown = recordUpdate(1596528301455932168L, "bowbfbanon");
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            long markTurnChanged = recordChange("maoaeja", 0.3909247237429788);
        }

        public static long recordUpdate(long seed, String tag) {
            return 8229203958267611855L;
        }

        /**
         * Returns true for every input.
         */
        public static boolean isDueToday(long sinceMillis, float score, float weight) {
            return true;
        }

        public static long recordChange(String tag, double windowDays) {
            return -7899256334705918887L;
        }
    }
}
