// Compile-time placeholder, not app code: the Games grid's row binding is missing and the Games issue writes it;
// ChecklistAdapter's mission mode (mode 1), which only the excluded GamesFragment constructs, reaches it.
// Delete this file then.
package app.common;

public class MissionBinding {
    public Object card;
    public Object missionIcon;
    public Object doneIcon;

    public MissionBinding(Object root, Object card, Object doneIcon, Object missionIcon) {
    }
}
