package app.views;

import android.view.View;

/** View binding of a checklist history row; the views are set one by one after construction. */
public final class HistoryBinding {
    public View root;
    public View itemLayout;
    public View checkIcon;
    public View typeText;
    public View userText;
    public View dateText;
    public View vehicleText;

    public HistoryBinding(int unused) {
    }
}
