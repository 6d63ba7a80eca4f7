/*
 * Keeps a Games grid mission cell's binding; its root is the item view, and LayoutListener resizes
 * its card.
 */
package app.adapters;

import app.common.MissionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MissionViewHolder extends RecyclerView.ViewHolder {
    public final MissionBinding binding;

    public MissionViewHolder(MissionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
