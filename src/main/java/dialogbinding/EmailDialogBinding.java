/*
 * Holds the e-mail card's views. Its root is the card itself rather than a layout around it.
 */
package dialogbinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the e-mail card: the address and its send button. */
public final class EmailDialogBinding {
    public final MaterialCardView root;
    public final MaterialButton sendButton;
    /**
     * The input and the layout that wraps it form the pair that AppUtils.isEmptyInput takes, so an
     * empty address can be flagged on the layout.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;

    public EmailDialogBinding(MaterialCardView root, MaterialButton sendButton, TextInputEditText emailInput, TextInputLayout emailLayout) {
        this.root = root;
        this.sendButton = sendButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }
}
