// Plain stand-in for Play services' tasks Continuation (TaskHandler c(): then).
package D4;

public interface a_2 {
    Object c(o_2 task);
}
