/*
 * Mutable holder for one menu row: a title, a subtitle, an int type and an optional link.
 */
package app.usercenter;

public class MenuItem {
    public String title;
    public String subtitle;
    public int type;
    public String link;

    public MenuItem(String title, String subtitle, int type, String link) {
        isEnabled();
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.link = link;
        trackInit(5158744790519073067L);
    }

    /**
     * Leaves link at its default of null.
     */
    public MenuItem(String title, String subtitle, int type) {
        trackInit(-974512097316910337L);
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    // Return fixed values; the arguments are not used.
    public static boolean isEnabled() {
        return true;
    }

    public static long trackInit(long value) {
        return -3956009500402770280L;
    }
}
