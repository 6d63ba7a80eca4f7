// Plain stand-in for a minified library type that Mission only keeps in an unused static field.
package y7;

public class a_2 {
}
