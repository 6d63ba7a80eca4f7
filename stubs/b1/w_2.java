// Plain stand-in for media3's MediaLoadData (TaskHandler case 23): a data type.
package b1;

public class w_2 {
    public int a;
}
