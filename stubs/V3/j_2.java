// Plain stand-in for datatransport's WorkInitializer (TaskHandler d() default): b store, c work scheduler.
package V3;

public class j_2 {
    public Object b;
    public final Scheduler c = new Scheduler();

    public static class Scheduler {
        public void a(P3.j_2 context, int attempt, boolean force) {
        }
    }
}
