/*
 * Holds the resume state for ConfigLoader.load: r stores the resumed value in input, sets the sign
 * bit of resumeFlags and calls load again with this object.
 */
package app.session2;

public final class ConfigLoadContinuation extends d8.c_2 {
    public Object input;
    public int resumeFlags;
    public ConfigLoader result;
    public final ConfigLoader loader;

    public ConfigLoadContinuation(ConfigLoader loader, b8.f_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
