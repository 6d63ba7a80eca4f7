/*
 * Holds the checklist remarks layout's views under one root: a back button, a next button and the
 * text field for the remarks. Screen code uses these fields instead of looking the views up.
 */
package app.databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the checklist remarks layout. */
public final class ChecklistRemarksBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialButton nextButton;
    public final TextInputEditText remarksInput;

    public ChecklistRemarksBinding(ConstraintLayout root, ImageButton backButton, MaterialButton nextButton, TextInputEditText remarksInput) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.remarksInput = remarksInput;
    }
}
