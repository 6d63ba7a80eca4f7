// Plain stand-in for a Material end-icon delegate (ClickHandler case 12).
package app.textfield;

public class EndIconDelegate {
    public void onIconClick() {
    }
}
