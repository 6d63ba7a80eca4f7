package app.ui;

/** Plain stand-in for the Facebook SDK's web dialog (ClickHandler's default case): cancel(). */
public class SheetDialog {
    public void cancel() {
    }
}
