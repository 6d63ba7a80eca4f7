/*
 * Runs one backend lookup when called, chosen by mode. Mode 0 fetches the cards for key and sets a
 * signature image URL on each card that has a trainer name. Any other mode fetches the user for
 * key in upper case.
 */
package app.viewmodel;

import app.safety.BannerType;
import app.service.CloudBackend;

import com.evdazo.wfa.backend.table.WFACard;

import java.util.List;
import java.util.concurrent.Callable;

public final class CardLoadCallable implements Callable {
    public final int mode;
    public final String key;

    public CardLoadCallable(String str, int i) {
        this.mode = i;
        this.key = str;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                List<WFACard> cards = CloudBackend.INSTANCE.getCards(this.key);
                if (cards != null) {
                    for (WFACard card : cards) {
                        // Cards with a null or empty trainer name are left unchanged, and a null
                        // card list is returned as null.
                        if (card.getTrainerName() != null && !card.getTrainerName().isEmpty()) {
                            String signatureUrl = CloudBackend.INSTANCE.retrieveImage(card.getTrainerSignatureName(), BannerType.TRAINER).toString();
                            card.setTrainerPreSignedUrl(signatureUrl);
                        }
                    }
                }
                return cards;
            default:
                return CloudBackend.INSTANCE.getUser(this.key.toUpperCase());
        }
    }
}
