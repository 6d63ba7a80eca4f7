package app.adapters;

import androidx.biometric.q_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.l0_2;

/**
 * The item view is the binding's `e` field, which must be a ConstraintLayout.
 */
public final class CheckedViewHolder extends l0_2 {
    public final q_2 binding;

    public CheckedViewHolder(q_2 binding) {
        super((ConstraintLayout) binding.e);
        this.binding = binding;
    }
}
