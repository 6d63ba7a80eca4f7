package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a checklist type tile. */
public final class ChecklistTypeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final MaterialTextView nameText;

    public ChecklistTypeBinding(ConstraintLayout root, ConstraintLayout container, ImageView icon, MaterialTextView nameText) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.nameText = nameText;
    }
}
