/*
 * Keeps a courses grid card's binding; its root card becomes the holder's item view.
 */
package app.adapters;

import app.cardbindings.MissionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final MissionBinding binding;

    public CourseViewHolder(MissionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
