/*
 * Value holder for the QR screen's mission argument, read from a map under the key "mission".
 * equals, hashCode and toString use only that value. Two instances differ when just one has the
 * key, even if its value is null.
 */
package app.account.listeners;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;

import java.util.HashMap;

public final class QRFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final Mission getMission() {
        return (Mission)this.arguments.get("mission");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                QRFragmentArgs that = (QRFragmentArgs)object;
                if (this.arguments.containsKey("mission") != that.arguments.containsKey("mission")) {
                    return false;
                }

                if (this.getMission() != null) {
                    if (!this.getMission().equals(that.getMission())) {
                        return false;
                    }
                } else if (that.getMission() != null) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For example, a null mission gives 31*1+0 = 31; otherwise the result is 31 plus the
        // mission's hash.
        result = 31 * result + (this.getMission() != null ? this.getMission().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "QRFragmentArgs{mission=" + this.getMission() + "}";
    }
}
