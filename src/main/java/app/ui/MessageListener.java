/*
 * Callback for keyed messages with a title and for code changes; the MODE_ values 0 to 5 are
 * implicitly static and final.
 */
package app.ui;

public interface MessageListener {

    public static int MODE_QUAD = 4;
    public static int MODE_DOUBLE = 2;
    public static int MODE_FIVE = 5;
    public static int MODE_SINGLE = 1;
    public static int MODE_NONE = 0;
    public static int MODE_TRIPLE = 3;

    void onMessage(String key, String title, String message);

    void onCodeChanged(int code);

}
