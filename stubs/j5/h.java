package j5;

/** Plain stand-in for a minified library interface that TaskHandler declares. */
public interface h {
}
