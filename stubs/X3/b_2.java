// Plain stand-in for datatransport's SynchronizationGuard.CriticalSection (TaskHandler d(): execute).
package X3;

public interface b_2 {
    Object d();
}
