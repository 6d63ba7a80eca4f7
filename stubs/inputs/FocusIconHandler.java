// Plain stand-in for TextInputLayout's clear-text end icon, which only AccountFocusListener's library cases use (nothing in the app starts them):
// setIconVisible(), isIconWanted().
package inputs;

public interface FocusIconHandler {
    void setIconVisible(boolean visible);

    boolean isIconWanted();
}
