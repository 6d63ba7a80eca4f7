/*
 * Navigation action that carries one Mission argument from the games screen to the QR screen. The
 * argument is held in a map under the key "mission". getArguments turns the map into a Bundle,
 * choosing Parcelable or Serializable storage from Mission's class. getActionId supplies the fixed
 * action id. equals compares only the mission, while hashCode also mixes in the action id.
 */
package app.account.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionFragmentGamesToFragmentQr implements NavDirections {
    /**
     * The constructor puts the key even for a null mission, so containsKey("mission") holds for
     * every instance built here.
     */
    public final HashMap arguments;

    public ActionFragmentGamesToFragmentQr(Mission mission) {
        this.arguments = new HashMap();
        this.arguments.put("mission", mission);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("mission")) {
            Mission mission = (Mission)this.arguments.get("mission");
            // A null mission is stored with putParcelable whatever Mission's type, because casting
            // null succeeds for any class.
            if (Parcelable.class.isAssignableFrom(Mission.class) || mission == null) {
                __result.putParcelable("mission", Parcelable.class.cast(mission));
            } else {
                // Every Java enum implements Serializable, so an enum Mission takes the
                // putSerializable path rather than the exception.
                if (!Serializable.class.isAssignableFrom(Mission.class)) {
                    throw new UnsupportedOperationException(Mission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("mission", Serializable.class.cast(mission));
            }
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        return 2131361861;
    }

    public final Mission getMission() {
        return (Mission)this.arguments.get("mission");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ActionFragmentGamesToFragmentQr that = (ActionFragmentGamesToFragmentQr)object;
                // Key presence is compared first; the mission values are then compared
                // null-safely, with two nulls counting as equal.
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
        // For example, a null mission gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId;
        // int overflow simply wraps.
        result = 31 * result + (this.getMission() != null ? this.getMission().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionFragmentGamesToFragmentQr(actionId=" + this.getActionId() + "){mission=" + this.getMission() + "}";
    }
}
