// Plain stand-in for CameraX's CameraXExecutors (TaskHandler case 1): i() is directExecutor().
package A;

public final class l_2 {
    public static a_2 i() {
        return Runnable::run;
    }
}
