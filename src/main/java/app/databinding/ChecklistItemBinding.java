package app.databinding;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a checklist item row: e is the root, answer the item's OK / not OK choice. */
public final class ChecklistItemBinding {
    public final ConstraintLayout e;
    public final RadioGroup answer;

    public ChecklistItemBinding(ConstraintLayout root, RadioGroup answer) {
        this.e = root;
        this.answer = answer;
    }
}
