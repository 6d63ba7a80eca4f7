/*
 * Carries one card as the argument of a navigation action. The constructor stores the card under
 * "card" in arguments, whatever the value is, null included. When navigation asks for the
 * arguments, getArguments() turns that map into a Bundle. equals, hashCode and toString all read
 * the card back through getCard().
 */
package app.account.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.evdazo.wfa.backend.table.WFACard;

import java.io.Serializable;
import java.util.HashMap;

public final class AccountToCardAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public AccountToCardAction(WFACard wFACard) {
        arguments.put("card", wFACard);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("card")) {
            WFACard wFACard = (WFACard) hashMap.get("card");
            // A null card takes the Parcelable branch and is stored as a null entry under "card".
            // If WFACard implements neither interface, a non-null card throws
            // UnsupportedOperationException here, so that failure shows when arguments are built,
            // not at construction.
            if (Parcelable.class.isAssignableFrom(WFACard.class) || wFACard == null) {
                bundle.putParcelable("card", Parcelable.class.cast(wFACard));
            } else if (Serializable.class.isAssignableFrom(WFACard.class)) {
                bundle.putSerializable("card", Serializable.class.cast(wFACard));
            } else {
                throw new UnsupportedOperationException(WFACard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361854;
    }

    public final WFACard getCard() {
        return (WFACard) arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AccountToCardAction.class == obj.getClass()) {
            AccountToCardAction accountToCardAction = (AccountToCardAction) obj;
            return arguments.containsKey("card") == accountToCardAction.arguments.containsKey("card") && (getCard() != null ? getCard().equals(accountToCardAction.getCard()) : accountToCardAction.getCard() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example with a null card: (0 + 31) * 31 + 2131361854 = 2131362815. Larger card
        // hashes wrap around in int arithmetic.
        return (((getCard() != null ? getCard().hashCode() : 0) + 31) * 31) + 2131361854;
    }

    @Override
    public final String toString() {
        return "ActionFragmentAccountToFragmentCard(actionId=2131361854){card=" + getCard() + "}";
    }
}
