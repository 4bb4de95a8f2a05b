/*
 * Mutable point in three dimensions, holding public double coordinates set by the constructor.
 */
package app.util;

public class Point3D {
    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double x;
    public double y;
    public double z;
}
