package app.textfield;

/** Plain stand-in for a Material end-icon delegate (ClickHandler case 12). */
public class EndIconDelegate {
    public void onIconClick() {
    }
}
