// Compile-time placeholder, not app code: CameraTaskDispatcher's kind 7 reads the merged class q_2 as the Room
// repository, whose l_3 is its result LiveData (issue 8). Delete this file when that comes in.
package androidx.biometric;

public final class q_2 {
    public Object l_3;
}
