// Plain stand-in for emoji2's trace helper, which only DeferredTask's library cases use (nothing in the app starts them):
// marker.
package tracing;

public final class TraceSupport {
    public static int marker;
}
