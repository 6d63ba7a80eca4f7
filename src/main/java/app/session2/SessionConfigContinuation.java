/*
 * Holds the resume state for ConfigFetcher.fetch: r stores the resumed value in input, sets the
 * sign bit of resumeFlags and calls fetch again with this object.
 */
package app.session2;

public final class SessionConfigContinuation extends d8.c_2 {
    public Object input;
    public int resumeFlags;
    public Object captured;
    public E8.a_2 lock;
    public final ConfigFetcher fetcher;

    public SessionConfigContinuation(ConfigFetcher fetcher, b8.f_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
