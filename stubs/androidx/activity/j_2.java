// Plain stand-in for an activity whose options menu is redrawn, which only DeferredTask's library cases use (nothing in the app starts them):
// invalidateOptionsMenu().
package androidx.activity;

public interface j_2 {
    void invalidateOptionsMenu();
}
