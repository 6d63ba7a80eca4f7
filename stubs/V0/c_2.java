// Plain stand-in for the merged query function that TaskHandler's d() default case passes.
package V0;

public class c_2 {
    public c_2(int kind) {
    }
}
