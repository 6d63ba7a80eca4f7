// Plain stand-in for TextInputLayout's drop-down end icon, which only AccountFocusListener's library cases use (nothing in the app starts them):
// hasFocus, popupVisible, updateState(), showPopup().
package inputs;

public abstract class FocusPopupHandler {
    public boolean hasFocus;
    public boolean popupVisible;

    public abstract void updateState();

    public abstract void showPopup(boolean show);
}
