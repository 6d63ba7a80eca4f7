/*
 * Holds the checklist items screen's views: the back and next buttons, the item list and the
 * title. All fields are final and set once.
 */
package missions;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the checklist items layout. */
public final class MissionBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialButton nextButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    /**
     * Stores each view as given, with no null checks.
     */
    public MissionBinding(ConstraintLayout root, ImageButton backButton, MaterialButton nextButton, RecyclerView recyclerView, MaterialTextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
