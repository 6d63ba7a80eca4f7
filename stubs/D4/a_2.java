package D4;

/** Plain stand-in for Play services' tasks Continuation (TaskHandler c(): then). */
public interface a_2 {
    Object c(o_2 task);
}
