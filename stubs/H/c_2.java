// Plain stand-in for the merged cursor function that TaskHandler case 25 builds.
package H;

public class c_2 {
    public c_2(Object store, java.util.Map map, Object collector, int kind) {
    }
}
