/*
 * Holds one static method that accepts sizing inputs but whose body is empty.
 */
package util.geometry;

public final class GeometryHelper {

    public static void scaleValues(double ratio, double parentDimension, float insets) {
    }
}
