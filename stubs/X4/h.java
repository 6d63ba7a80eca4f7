// Plain stand-in for a minified library interface that TaskHandler declares.
package X4;

public interface h {
}
