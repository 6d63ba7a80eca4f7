/*
 * Holds a stateless options value used where a service call takes no options. EMPTY is a shared
 * instance. Any two EmptyOptions compare equal, and all instances share one hash code.
 */
package app.signin;

import app.api.ServiceOptions;
import app.camera.ObjectChecks;

import java.util.Arrays;

public final class EmptyOptions implements ServiceOptions {
    public static final EmptyOptions EMPTY = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        ((EmptyOptions) obj).getClass();
        // The result does not read any field of either object, so it is the same for every pair of
        // instances.
        return ObjectChecks.areEqual(null, null) && ObjectChecks.areEqual(null, null) && ObjectChecks.areEqual(null, null) && ObjectChecks.areEqual(null, null) && ObjectChecks.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // A fixed array of four FALSE values and five nulls gives every instance the same hash,
        // which matches the equals rule above.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
