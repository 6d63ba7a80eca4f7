/*
 * Wraps one Checklist as the argument of a navigation action. The constructor checks it and stores
 * it under "checklist", getArguments() copies it into a Bundle on demand, and getChecklist() reads
 * it back for equals, hashCode and toString. getActionId() returns the same constant that hashCode
 * mixes in.
 */
package app.account.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.evdazo.wfa.frontend.data.models.Checklist;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action whose "checklist" argument is never null. The constructor rejects null, so getArguments()
 * always writes the key.
 */
public final class ChecklistHistoryToItemAction implements NavDirections {
    /**
     * The map is public and can be edited after construction, so the key and null checks below
     * still matter for any caller that changes it.
     */
    public final HashMap arguments = new HashMap();

    public ChecklistHistoryToItemAction(Checklist checklist) {
        if (checklist == null) {
            throw new IllegalArgumentException("Argument \"checklist\" is marked as non-null but was passed a null value.");
        }
        arguments.put("checklist", checklist);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("checklist")) {
            Checklist checklist = (Checklist) hashMap.get("checklist");
            // The branch depends only on what Checklist implements: Parcelable wins over
            // Serializable. A type with neither throws UnsupportedOperationException when
            // arguments are built, not when the action is made.
            if (Parcelable.class.isAssignableFrom(Checklist.class) || checklist == null) {
                bundle.putParcelable("checklist", Parcelable.class.cast(checklist));
            } else if (Serializable.class.isAssignableFrom(Checklist.class)) {
                bundle.putSerializable("checklist", Serializable.class.cast(checklist));
            } else {
                throw new UnsupportedOperationException(Checklist.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361855;
    }

    public final Checklist getChecklist() {
        return (Checklist) arguments.get("checklist");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChecklistHistoryToItemAction.class == obj.getClass()) {
            ChecklistHistoryToItemAction checklistHistoryToItemAction = (ChecklistHistoryToItemAction) obj;
            // Two actions are equal when both have or both lack the key and their checklists are
            // equal by Checklist.equals, or are both null.
            return arguments.containsKey("checklist") == checklistHistoryToItemAction.arguments.containsKey("checklist") && (getChecklist() != null ? getChecklist().equals(checklistHistoryToItemAction.getChecklist()) : checklistHistoryToItemAction.getChecklist() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a checklist hashing to 1 gives (1 + 31) * 31 + 2131361855 = 2131362847.
        return (((getChecklist() != null ? getChecklist().hashCode() : 0) + 31) * 31) + 2131361855;
    }

    @Override
    public final String toString() {
        return "ActionFragmentChecklistHistoryToFragmentChecklistHistoryItem(actionId=2131361855){checklist=" + getChecklist() + "}";
    }
}
