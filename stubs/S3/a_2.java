// Plain stand-in for datatransport's ClientMetrics (TaskHandler case 25).
package S3;

public class a_2 {
    public static int e;
}
