package y7;

/** Plain stand-in for a minified library type that Mission only keeps in an unused static field. */
public class a_2 {
}
