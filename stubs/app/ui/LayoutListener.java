// Plain stand-in for the Facebook SDK's FeatureManager.Callback (told whether a feature is on), which only
// ActionHandler's Facebook case implements and nothing in the app starts.
package app.ui;

public interface LayoutListener {
    void onLayoutChanged(boolean enabled);
}
