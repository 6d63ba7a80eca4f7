package P3;

/** Plain stand-in for datatransport's TransportContext. */
public class j_2 {
}
