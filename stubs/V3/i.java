package V3;

/** Plain stand-in for datatransport's Uploader (TaskHandler case 27): i its event store. */
public class i {
    public Object i;
}
