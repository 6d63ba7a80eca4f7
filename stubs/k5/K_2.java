// Plain stand-in for the minified consumer of timed cues (TaskHandler a() default case).
package k5;

public class K_2 {
    public void a(E1.a_2 cues) {
    }
}
