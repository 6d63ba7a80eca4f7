/*
 * Holds the navigation arguments of the checklist history item screen in a map keyed by name, with
 * "checklist" as the only key read here. It gives value equality and hashing over that one entry.
 * The map starts empty, and the public field is the only way shown to fill it.
 */
package app.account.listeners;

import com.evdazo.wfa.frontend.data.models.Checklist;

import java.util.HashMap;

public final class ChecklistHistoryItemFragmentArgs {
    public final HashMap arguments;

    public ChecklistHistoryItemFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final Checklist getChecklist() {
        // Returns null both when the key is absent and when it maps to null; the unchecked cast
        // throws ClassCastException if the stored value is not a Checklist.
        return (Checklist)this.arguments.get("checklist");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null && this.getClass() == o.getClass()) {
            ChecklistHistoryItemFragmentArgs that = (ChecklistHistoryItemFragmentArgs)o;
            // Key presence is compared first, so an absent key and a key mapped to null are
            // unequal, even though getChecklist returns null for both.
            if (this.arguments.containsKey("checklist") != that.arguments.containsKey("checklist")) {
                return false;
            } else {
                if (this.getChecklist() != null) {
                    if (!this.getChecklist().equals(that.getChecklist())) {
                        return false;
                    }
                } else if (that.getChecklist() != null) {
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
        // Both of those cases hash to 31 + 0 = 31, which stays consistent with equals because
        // equal objects still get equal hashes.
        int checklistHash = this.getChecklist() != null ? this.getChecklist().hashCode() : 0;
        return 31 + checklistHash;
    }

    @Override
    public final String toString() {
        return "ChecklistHistoryItemFragmentArgs{checklist=" + this.getChecklist() + "}";
    }
}
