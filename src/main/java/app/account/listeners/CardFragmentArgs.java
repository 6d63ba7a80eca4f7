/*
 * Read-only holder for a card argument. No constructor fills arguments, so getCard() returns null
 * until other code puts a WFACard under "card". equals, hashCode and toString all go through that
 * lookup.
 */
package app.account.listeners;

import com.evdazo.wfa.backend.table.WFACard;

import java.util.HashMap;

public final class CardFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final WFACard getCard() {
        return (WFACard) arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CardFragmentArgs.class == obj.getClass()) {
            CardFragmentArgs cardFragmentArgs = (CardFragmentArgs) obj;
            return arguments.containsKey("card") == cardFragmentArgs.arguments.containsKey("card") && (getCard() != null ? getCard().equals(cardFragmentArgs.getCard()) : cardFragmentArgs.getCard() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An absent key and a key mapped to null both hash to 31, yet equals still tells them
        // apart through containsKey.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CardFragmentArgs{card=" + getCard() + "}";
    }
}
