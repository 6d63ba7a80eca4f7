package b1;

/** Plain stand-in for media3's MediaLoadData (TaskHandler case 23): a data type. */
public class w_2 {
    public int a;
}
