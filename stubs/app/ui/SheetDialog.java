// Plain stand-in for the Facebook SDK's web dialog (ClickHandler's default case): cancel().
package app.ui;

public class SheetDialog {
    public void cancel() {
    }
}
