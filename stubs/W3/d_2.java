// Plain stand-in for datatransport's EventStore (TaskHandler case 26).
package W3;

public interface d_2 {
}
