package X3;

/** Plain stand-in for datatransport's SynchronizationGuard.CriticalSection (TaskHandler d(): execute). */
public interface b_2 {
    Object d();
}
