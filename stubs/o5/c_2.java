package o5;

/** Plain stand-in for ListenableFuture (TaskHandler case 1). */
public interface c_2 {
}
