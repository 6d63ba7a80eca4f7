// Plain stand-in for ListenableFuture (TaskHandler case 1).
package o5;

public interface c_2 {
}
