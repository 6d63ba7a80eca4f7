package S3;

/** Plain stand-in for datatransport's ClientMetrics (TaskHandler case 25). */
public class a_2 {
    public static int e;
}
