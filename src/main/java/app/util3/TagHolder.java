/*
 * Holds a public tag string set in the constructor; seed and hash return fixed values regardless
 * of their arguments.
 */
package app.util3;

public class TagHolder {
    public String tag;

    public TagHolder(String tag){
        this.tag = tag;
        hash(0.8873562460061194d, "fbb");
    }

    public static long seed(int x, long y, int z) {
        return -5029996730035922008L;
    }

    public static int hash(double x, String y) {
        return -674040113;
    }
}
