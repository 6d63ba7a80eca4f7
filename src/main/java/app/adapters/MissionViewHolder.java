package app.adapters;

import app.common.MissionBinding;

import c2.l0_2;

public final class MissionViewHolder extends l0_2 {
    public final MissionBinding binding;

    public MissionViewHolder(MissionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
