// Plain stand-in for datatransport's Uploader (TaskHandler case 27): i its event store.
package V3;

public class i {
    public Object i;
}
