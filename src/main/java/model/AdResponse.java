/*
 * Serializable result of an ad request. It carries a status, a message and an originality style,
 * plus a model whose adsList holds ad items with content, width, height and type. SelfFeedAdView
 * reads only the first item: it decodes that item's content as Base64 HTML and uses its width and
 * height for the aspect ratio. Each setter stores its value and then calls a static helper that
 * returns a fixed value, and the result is discarded.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * 请求广告返回的的结果
 */
public class AdResponse implements Serializable {

    private String message;
    /**
     * Public, so it can be read or assigned without going through getModel and setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        applyModelUpdate(true);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        applyOriginalityUpdate(false, -1866227088, -2603636515850223772L);
    }

    public void setStatus(int status) {
        this.status = status;
        getDefaultRatio();
    }

    public static float getDefaultRatio() {

        return 0.8534271F;

    }


    public static int applyModelUpdate(final boolean statusB) {

        return 1239030611;

    }


    public static boolean applyOriginalityUpdate(final boolean dataB, final int levelC, final long statusC) {

        return false;

    }


    public static float computeRatio(final long seedKey) {

        return 0.08557439F;

    }


    /**
     * A non-static inner class, so each instance holds a reference to its enclosing AdResponse.
     * Java serialization writes that AdResponse along with it.
     */
    public class AdaList implements Serializable {
        /**
         * Consumers take element 0, so this must be non-null and non-empty before SelfFeedAdView
         * uses it.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static int computeIndex(final double metaC, final int keyB, final double codeA) {

            return 1495015600;

        }


        public static double scaleValue(final double idB, final boolean enabledB) {

            return 0.572415215025137;

        }


        public static long computeSpan(final double hostB, final float offsetC, final boolean viewC, final String tagC) {

            return 2707915014300658003L;

        }

    }


    public class QfqActionInfo implements Serializable {

        /**
         * Base64-encoded HTML, as SelfFeedAdView.loadAdContent consumes it.
         */
        private String content;
        /**
         * Combined with width this gives the aspect ratio height / width; width must be non-zero
         * for the ratio to be finite.
         */
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            computeSize();
        }

        public void setType(int type) {
            this.type = type;
            computeSize();
        }

        public void setWidth(int width) {
            this.width = width;
            computeSize();
        }

        /**
         * Returns a constant; the setters call it and ignore the result.
         */
        public static int computeSize() {

            return -272567892;

        }


        public static double pickRatio(final boolean itemC, final float seedKey, final int countB, final long levelC) {

            return 0.9376199654153461;

        }

    }

}
