/*
 * Holds the Checklist tab's root and its item list, both set once by the constructor.
 */
package widgets;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the Checklist tab layout. */
public final class ChecklistBinding {
    public final ConstraintLayout root;
    public final RecyclerView listItems;

    public ChecklistBinding(ConstraintLayout root, RecyclerView listItems) {
        this.root = root;
        this.listItems = listItems;
    }
}
