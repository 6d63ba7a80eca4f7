// Plain stand-in for datatransport's ClientHealthMetricsStore (TaskHandler case 25).
package W3;

public interface c_2 {
}
