package H;

/** Plain stand-in for the merged cursor function that TaskHandler case 25 builds. */
public class c_2 {
    public c_2(Object store, java.util.Map map, Object collector, int kind) {
    }
}
