package u2;

/** Plain stand-in for the minified library type that StartupTask case 5 wraps. */
public class h {
}
