// Plain stand-in for the minified library class that Mission constructs (kind 17) for an unused static field.
package n2;

public class q_2 extends y7.a_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }
}
