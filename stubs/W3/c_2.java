package W3;

/** Plain stand-in for datatransport's ClientHealthMetricsStore (TaskHandler case 25). */
public interface c_2 {
}
