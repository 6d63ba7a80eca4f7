/*
 * Holds a courses grid card's views for CourseViewHolder: the outer root card, an inner card, the
 * course image and its name text.
 */
package app.cardbindings;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of a course card in the courses grid. */
public final class MissionBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final ImageView image;
    public final MaterialTextView name;

    public MissionBinding(MaterialCardView root, MaterialCardView card, ImageView image, MaterialTextView name) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.name = name;
    }
}
