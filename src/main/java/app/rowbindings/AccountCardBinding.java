/*
 * Holds the views of one card row so the row's icon and texts can be filled without finding them
 * again; the constructor just stores them in final fields.
 */
package app.rowbindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a card row in the Account screen's bottom sheet; kind is unused. */
public final class AccountCardBinding {
    /**
     * root and container are separate references of the same type, both supplied by the caller.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView statusIcon;
    public final MaterialTextView course;
    public final MaterialTextView issued;

    public AccountCardBinding(ConstraintLayout root, ConstraintLayout container, ImageView statusIcon, MaterialTextView course, MaterialTextView issued, int kind) {
        this.root = root;
        this.container = container;
        this.statusIcon = statusIcon;
        this.course = course;
        this.issued = issued;
    }
}
