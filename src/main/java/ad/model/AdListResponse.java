/*
 * Plain data holder for a list response: a status code, a QTime value, a message and a list of
 * QfqAdInfo entries. Each entry carries url, content, banner, title, width, height and type.
 * Getters and setters pass values straight through without checks, so unset ints read 0 and unset
 * references read null.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse{
    private int status;
    private int QTime;
    private String message;
    /**
     * Returned as the same list object, with no copy; null until setModel is called.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Inner (non-static) class marked Serializable: each instance holds a hidden reference to its
     * enclosing AdListResponse and can only be created through one, as response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String url;
        private String content;
        private String banner;
        private int height;
        private int width;
        private String title;
        private int type;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
