package app.adapters;

import app.cardbindings.MissionBinding;

import c2.l0_2;

public final class CourseViewHolder extends l0_2 {
    public final MissionBinding binding;

    public CourseViewHolder(MissionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
