// Compile-time placeholder, not app code: the Games grid's last-card layout listener is missing and the Games
// issue writes it; ChecklistAdapter's mission mode (mode 1), which only the excluded GamesFragment constructs,
// reaches it. Delete this file then.
package app.adapters;

public class LayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public LayoutListener(MissionViewHolder holder, Object layoutParams) {
    }

    @Override
    public void onGlobalLayout() {
    }
}
