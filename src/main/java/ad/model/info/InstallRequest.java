/*
 * Plain holder for an install request's package, callback, option and timestamp.
 */
package ad.model.info;

public class InstallRequest {

    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public InstallRequest() {
        super();
    }
}
