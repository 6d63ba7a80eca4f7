/*
 * Holds a Games grid mission cell's views for MissionViewHolder: the cell root, and the card that
 * LayoutListener resizes. It also holds two icons, the mission's own and doneIcon.
 */
package app.common;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of a mission cell of the Games grid. */
public final class MissionBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final ImageView doneIcon;
    public final ImageView missionIcon;

    public MissionBinding(ConstraintLayout root, MaterialCardView card, ImageView doneIcon, ImageView missionIcon) {
        this.root = root;
        this.card = card;
        this.doneIcon = doneIcon;
        this.missionIcon = missionIcon;
    }
}
