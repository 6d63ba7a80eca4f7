// Stand-in for Firebase Analytics' feature flags: the one that lets the bundle store keep arrays.
package measurement;

public final class FeatureFlags {
    public static final Object ARRAY_VALUES = new Object();
}
