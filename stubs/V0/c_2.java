package V0;

/** Plain stand-in for the merged query function that TaskHandler's d() default case passes. */
public class c_2 {
    public c_2(int kind) {
    }
}
