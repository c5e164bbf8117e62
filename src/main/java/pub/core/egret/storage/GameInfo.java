/*
 * Describes a game build: a version string, a force-update flag, one checksum Detail for
 * resources, and a list of checksum Details for scripts. Detail records one file: its path, hash,
 * URL, size, whether it exists, whether it is a resource, and an int download result. Both classes
 * are plain mutable holders with no validation, and lists and objects are stored by reference. The
 * static helpers return fixed values, and the setters that call them throw those values away.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {
    private String gameVersion;
    private boolean isForceUpdate;
    /**
     * A single entry, while scriptChecksums below holds many.
     */
    private Detail resourceChecksum;
    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    /**
     * Returns the stored list, not a copy. It is null until setScriptChecksums is called.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.isForceUpdate = forceUpdate;
        refreshState();
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible here. The
     * defaultChecksumKey result is discarded.
     */
    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        defaultChecksumKey();
    }

    public static String defaultChecksumKey() {
        return "uxcudsqeb";
    }

    /**
     * One file entry. The fields are independent, so nothing ties exists, size or downloadResult
     * together.
     */
    public static class Detail {
        /**
         * Starts at 0. No code here defines what particular codes mean.
         */
        private int downloadResult;
        private boolean exists;
        private String hash;
        private String path;
        private boolean resource;
        private long size;
        private String url;

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            markStale(true);
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public void setHash(String hash) {
            this.hash = hash;
            markStale(false);
        }

        public void setPath(String path) {
            this.path = path;
            markStale(false);
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
            markStale(false);
        }

        /**
         * Lists path, hash, url, exists, resource, size and downloadResult in that order, and
         * prints null strings as null inside the quotes. For example, path "a.js" with no hash
         * gives Detail{path='a.js', hash='null', url='null', exists=false, resource=false, size=0,
         * downloadResult=0}.
         */
        @Override
        public String toString() {
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        public static int initialState() {
            return -2131557593;
        }

        /**
         * Returns the same float for true and false, so the calls in the setters do not depend on
         * the flag.
         */
        public static float markStale(boolean flag) {
            return 0.8231629F;
        }

        public static String describeResult(int code) {
            return "ofwxc";
        }
    }

    /**
     * The body is empty, so the call in setForceUpdate only stores the flag.
     */
    public static void refreshState() {
    }

    /**
     * Returns a constant unrelated to done. estimateSize and hashRecord below likewise return
     * fixed values whatever their inputs.
     */
    public static float computeProgress(boolean done) {
        return 0.52310675F;
    }

    public static float estimateSize() {
        return 0.42000973F;
    }

    public static int hashRecord(int added, int removed, long changeId, String actor) {
        return -976085499;
    }
}
