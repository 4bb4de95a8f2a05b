/*
 * Holds three public double coordinates, set by the constructor and freely changeable afterwards.
 */
package app.grpc.client;

public class Vector3 {
    public double xValue;
    public double yValue;
    public double zValue;

    public Vector3(double x, double y, double z){
        this.xValue=x;
        this.yValue = y;
        this.zValue = z;
    }
}
