/*
 * Passes a ChecklistType as the single argument of a navigation action. The constructor checks it
 * and stores it under "type", getArguments() writes it into a Bundle when asked, and getType()
 * reads it back for equals, hashCode and toString.
 */
package app.account.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action whose "type" argument is never null. The constructor rejects null, so getArguments()
 * always writes the key.
 */
public final class ChecklistToActivityAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ChecklistToActivityAction(ChecklistType checklistType) {
        if (checklistType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        arguments.put("type", checklistType);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("type")) {
            ChecklistType checklistType = (ChecklistType) hashMap.get("type");
            // If ChecklistType is a Java enum and not Parcelable, the language makes it
            // Serializable, so it takes the putSerializable branch. A type that is neither would
            // throw here when arguments are built.
            if (Parcelable.class.isAssignableFrom(ChecklistType.class) || checklistType == null) {
                bundle.putParcelable("type", Parcelable.class.cast(checklistType));
            } else if (Serializable.class.isAssignableFrom(ChecklistType.class)) {
                bundle.putSerializable("type", Serializable.class.cast(checklistType));
            } else {
                throw new UnsupportedOperationException(ChecklistType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361859;
    }

    public final ChecklistType getType() {
        return (ChecklistType) arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChecklistToActivityAction.class == obj.getClass()) {
            ChecklistToActivityAction checklistToActivityAction = (ChecklistToActivityAction) obj;
            // Equality needs matching key presence and types that are equal by
            // ChecklistType.equals. Because the constructor always stores a non-null value, both
            // sides have the key unless the public map was edited.
            return arguments.containsKey("type") == checklistToActivityAction.arguments.containsKey("type") && (getType() != null ? getType().equals(checklistToActivityAction.getType()) : checklistToActivityAction.getType() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a type hashing to 0 gives (0 + 31) * 31 + 2131361859 = 2131362820. A larger
        // hash wraps around in int arithmetic, and equal types still give equal results.
        return (((getType() != null ? getType().hashCode() : 0) + 31) * 31) + 2131361859;
    }

    @Override
    public final String toString() {
        return "ActionFragmentChecklistToActivityChecklist(actionId=2131361859){type=" + getType() + "}";
    }
}
