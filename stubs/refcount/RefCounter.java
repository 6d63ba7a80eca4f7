// Plain stand-in for a reference-counted resource, which only DeferredTask's library cases use (nothing in the app starts them):
// count, resource (release()).
package refcount;

public class RefCounter {
    public int count;
    public Resource resource;

    public interface Resource {
        void release();
    }
}
