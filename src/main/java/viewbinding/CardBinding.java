/*
 * Holds the card detail screen's views in final fields, set once by the constructor. Its root is a
 * ScrollView, so the card content can scroll as a whole.
 */
package viewbinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the card detail screen (CardFragment). */
public final class CardBinding {
    public final ScrollView root;
    public final ImageButton button;
    public final MaterialCardView cardView;
    /**
     * These are the holder's headshot, the trainer's image and the course type icon. All three are
     * set only through the constructor.
     */
    public final ImageView imageHeadshot, imageTrainer, imageCourseType;
    public final LinearLayout layoutTrainer;
    /**
     * Eleven text views are declared in one statement, each a separate final field.
     */
    public final MaterialTextView textCourse, textExpiry, textExpiryLabel, textCoveredIc, textIssuedDate, textName, textTrainerName,
            textSerialNo, textStudentNo, textVenue, textVenueLabel;

    /**
     * The arguments map one to one onto the fields, in declaration order, and are stored with no
     * checks. Most parameters are MaterialTextView, so two swapped arguments compile silently and
     * show a value in the wrong label. Keep any new field in the same order in both the
     * declaration and this signature.
     */
    public CardBinding(ScrollView root, ImageButton button, MaterialCardView cardView, ImageView imageHeadshot, ImageView imageTrainer,
            ImageView imageCourseType, LinearLayout layoutTrainer, MaterialTextView textCourse, MaterialTextView textExpiry,
            MaterialTextView textExpiryLabel, MaterialTextView textCoveredIc, MaterialTextView textIssuedDate, MaterialTextView textName,
            MaterialTextView textTrainerName, MaterialTextView textSerialNo, MaterialTextView textStudentNo, MaterialTextView textVenue,
            MaterialTextView textVenueLabel) {
        this.root = root;
        this.button = button;
        this.cardView = cardView;
        this.imageHeadshot = imageHeadshot;
        this.imageTrainer = imageTrainer;
        this.imageCourseType = imageCourseType;
        this.layoutTrainer = layoutTrainer;
        this.textCourse = textCourse;
        this.textExpiry = textExpiry;
        this.textExpiryLabel = textExpiryLabel;
        this.textCoveredIc = textCoveredIc;
        this.textIssuedDate = textIssuedDate;
        this.textName = textName;
        this.textTrainerName = textTrainerName;
        this.textSerialNo = textSerialNo;
        this.textStudentNo = textStudentNo;
        this.textVenue = textVenue;
        this.textVenueLabel = textVenueLabel;
    }
}
