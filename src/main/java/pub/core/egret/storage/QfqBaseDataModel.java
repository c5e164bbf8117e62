/*
 * Wraps a payload of type T with an int status, a message string, and a QfqExtModel of extra
 * fields. Every field starts at its Java default and is filled only through the setters. The
 * logEvent calls return a constant that is discarded.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {
    private int status;
    private String msg;
    /**
     * Typed by the caller's choice of T. It stays null until setModel is called.
     */
    private T model;
    private QfqExtModel ext;

    public QfqBaseDataModel() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        logEvent("qghwotfutg", "xfhhjvo");
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        logEvent("sdxtyplr", "wpuorvnrcm");
    }

    public QfqExtModel getExt() {
        return ext;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        logEvent("knrjlvokh", "qgpjwym");
    }

    public static float defaultScore() {
        return 0.43491274f;
    }

    /**
     * Ignores its key and value and always returns the same int. defaultScore likewise returns a
     * fixed float.
     */
    public static int logEvent(String key, String value) {
        return 1828582003;
    }
}
