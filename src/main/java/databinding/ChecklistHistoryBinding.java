/*
 * Holds the views of the checklist history layout so callers reach them without looking each one
 * up by id. Every field is final and set once in the constructor.
 */
package databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the checklist history layout: its buttons, the list, the title and the empty text. */
public final class ChecklistHistoryBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialButton editButton;
    public final ImageButton editModeButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView emptyText;

    /**
     * Stores each argument as given, with no null check. A null argument leaves that field null
     * for the life of the object.
     */
    public ChecklistHistoryBinding(ConstraintLayout root, ImageButton backButton, MaterialButton editButton, ImageButton editModeButton,
            RecyclerView recyclerView, MaterialTextView titleText, MaterialTextView emptyText) {
        this.root = root;
        this.backButton = backButton;
        this.editButton = editButton;
        this.editModeButton = editModeButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
