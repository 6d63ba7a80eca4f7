package app.binding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the progress card: a spinner and its message. */
public final class CardViewBinding {
    public final MaterialCardView root;
    public final MaterialTextView message;

    public CardViewBinding(MaterialCardView root, MaterialTextView message) {
        this.root = root;
        this.message = message;
    }
}
