/*
 * Holds the navigation arguments of the checklist start screen in a map keyed by name, with "type"
 * as the only key read here. It gives value equality and hashing over that one entry. The map
 * starts empty and is filled only through the public field.
 */
package app.account.listeners;

import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;

import java.util.HashMap;

public final class ChecklistStartFragmentArgs {
    public final HashMap arguments;

    public ChecklistStartFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final ChecklistType getType() {
        // Returns null both when the key is absent and when it maps to null; the unchecked cast
        // throws ClassCastException if the stored value is not a ChecklistType.
        return (ChecklistType)this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null && this.getClass() == o.getClass()) {
            ChecklistStartFragmentArgs that = (ChecklistStartFragmentArgs)o;
            // Key presence is checked first, so a missing "type" and one mapped to null count as
            // different.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            } else {
                if (this.getType() != null) {
                    if (!this.getType().equals(that.getType())) {
                        return false;
                    }
                } else if (that.getType() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null type hashes to 31 + 0 = 31, so equal instances always give equal hashes.
        int typeHash = this.getType() != null ? this.getType().hashCode() : 0;
        return 31 + typeHash;
    }

    @Override
    public final String toString() {
        return "ChecklistStartFragmentArgs{type=" + this.getType() + "}";
    }
}
