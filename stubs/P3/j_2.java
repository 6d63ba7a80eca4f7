// Plain stand-in for datatransport's TransportContext.
package P3;

public class j_2 {
}
