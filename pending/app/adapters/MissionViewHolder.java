// Compile-time placeholder, not app code: the Games grid's holder is missing and the Games issue writes it;
// ChecklistAdapter's mission mode (mode 1), which only the excluded GamesFragment constructs, reaches it.
// Delete this file then.
package app.adapters;

public class MissionViewHolder extends c2.l0_2 {
    public app.common.MissionBinding binding;

    public MissionViewHolder(app.common.MissionBinding binding) {
        super(null);
    }
}
