// Plain stand-in for the minified library type that StartupTask case 5 wraps.
package u2;

public class h {
}
