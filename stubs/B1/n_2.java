// Plain stand-in for a minified library type (TaskHandler apply_2()).
package B1;

public class n_2 {
}
