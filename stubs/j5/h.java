// Plain stand-in for a minified library interface that TaskHandler declares.
package j5;

public interface h {
}
