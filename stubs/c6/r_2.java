// Plain stand-in for the metrics collector that TaskHandler case 25 builds.
package c6;

public class r_2 {
    public r_2(int kind) {
    }
}
