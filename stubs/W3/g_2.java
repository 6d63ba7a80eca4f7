// Plain stand-in for datatransport's merged cursor function (TaskHandler case 26).
package W3;

public class g_2 {
    public g_2(int kind, Object store) {
    }
}
