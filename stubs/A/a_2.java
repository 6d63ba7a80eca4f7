// Plain stand-in for CameraX's executor type (TaskHandler case 1).
package A;

public interface a_2 extends java.util.concurrent.Executor {
}
