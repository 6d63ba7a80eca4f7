/*
 * Holds the resume state for SettingsStore.update: r stores the resumed value, sets the sign bit
 * of resumeFlags and calls update again with null arguments and this object.
 */
package app.session2;

public final class UpdateContinuation extends d8.c_2 {
    public Object input;
    public int resumeFlags;
    public final SettingsStore owner;
    public UpdateContinuation(SettingsStore settingsStore, b8.f_2 completion) {
        super(completion);
        this.owner = settingsStore;
    }
    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
