// Plain stand-in for ExoPlayerImpl's inner listener (TaskHandler case 18): b.J0 the player's media metadata.
package U0;

public class D_2 {
    public Outer b;

    public static class Outer {
        public N0.D_2 J0;
    }
}
