package B1;

/** Plain stand-in for a minified library type (TaskHandler apply_2()). */
public class n_2 {
}
