// Plain stand-in for the minified library function interface that TaskHandler implements with apply_2().
package Q1;

public interface D_2 {
    Object apply_2(Object response);
}
