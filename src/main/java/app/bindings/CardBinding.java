/*
 * Gathers every view of an Account carousel card so binding code sets them through fields instead
 * of looking them up. The fields are the root frame, a status layout, the card view, an edit card,
 * a further frame, three images, a trainer layout and nine text views. All are set once in the
 * constructor and never change.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of a card in the Account screen's carousel. */
public final class CardBinding {
    public final FrameLayout root;
    public final ConstraintLayout statusLayout;
    public final MaterialCardView cardView;
    public final MaterialCardView editCard;
    public final FrameLayout cardRoot;
    /**
     * Three image views in one declaration: headshot, trainer signature and course type icon, in
     * the constructor's order.
     */
    public final ImageView headshotImage, trainerSignatureImage, courseTypeIcon;
    public final LinearLayout trainerLayout;
    public final MaterialTextView termsText, courseText, expiryText, coveredIcText, issuedDateText, nameText, trainerNameText, serialNoText, studentNoText;

    /**
     * Arguments must come in the declared order. Neighbouring parameters often share a type (three
     * images, then nine text views), so swapping two of them still compiles but binds the wrong
     * view.
     */
    public CardBinding(FrameLayout root, ConstraintLayout statusLayout, MaterialCardView cardView, MaterialCardView editCard, FrameLayout cardRoot,
            ImageView headshotImage, ImageView trainerSignatureImage, ImageView courseTypeIcon, LinearLayout trainerLayout, MaterialTextView termsText,
            MaterialTextView courseText, MaterialTextView expiryText, MaterialTextView coveredIcText, MaterialTextView issuedDateText,
            MaterialTextView nameText, MaterialTextView trainerNameText, MaterialTextView serialNoText, MaterialTextView studentNoText) {
        this.root = root;
        this.statusLayout = statusLayout;
        this.cardView = cardView;
        this.editCard = editCard;
        this.cardRoot = cardRoot;
        this.headshotImage = headshotImage;
        this.trainerSignatureImage = trainerSignatureImage;
        this.courseTypeIcon = courseTypeIcon;
        this.trainerLayout = trainerLayout;
        this.termsText = termsText;
        this.courseText = courseText;
        this.expiryText = expiryText;
        this.coveredIcText = coveredIcText;
        this.issuedDateText = issuedDateText;
        this.nameText = nameText;
        this.trainerNameText = trainerNameText;
        this.serialNoText = serialNoText;
        this.studentNoText = studentNoText;
    }
}
