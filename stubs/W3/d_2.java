package W3;

/** Plain stand-in for datatransport's EventStore (TaskHandler case 26). */
public interface d_2 {
}
