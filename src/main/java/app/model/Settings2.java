/*
 * Plain holder of a url, package name and title, plus two constant-returning static helpers.
 */
package app.model;

public class Settings2 {
    public String url;
    public String packageName;
    public String title;

    public Settings2() {
    }

    public static long computeSeed() {
        return 2130704813930804274L;
    }

    public static void reportEvent(long timestamp, int count) {

    }
}
