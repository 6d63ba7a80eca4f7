package app.databinding;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a checklist item row: the root, and answer, the item's OK / not OK choice. */
public final class ChecklistItemBinding {
    public final ConstraintLayout root;
    public final RadioGroup answer;

    public ChecklistItemBinding(ConstraintLayout root, RadioGroup answer) {
        this.root = root;
        this.answer = answer;
    }
}
