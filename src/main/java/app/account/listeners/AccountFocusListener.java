/*
 * Reacts to focus changes on several views, with the reaction and the target type chosen by kind.
 * Kind 0 expands an AccountFragment's bottom sheet when focus is gained, through a DeferredTask
 * posted 50 ms later on the main looper. Kind 1 re-syncs a FocusIconHandler's icon on every
 * change. Any other kind records focus on a FocusPopupHandler and closes its popup when focus is
 * lost.
 */
package app.account.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import inputs.FocusIconHandler;
import inputs.FocusPopupHandler;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Focus handler shared by several views; {@code kind} selects the reaction. */
public final class AccountFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public AccountFocusListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                final AccountFragment accountFragment = (AccountFragment) this.target;
                if (hasFocus) {
                    // The post defers the expansion past the current focus dispatch. Losing focus
                    // within the 50 ms does not cancel it.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(0, accountFragment), 50L);
                }
                return;
            }
            case 1: {
                final FocusIconHandler iconHandler = (FocusIconHandler) this.target;
                // Runs on both gain and loss. hasFocus is not passed along, so isIconWanted alone
                // decides visibility.
                iconHandler.setIconVisible(iconHandler.isIconWanted());
                return;
            }
            default: {
                final FocusPopupHandler tab = (FocusPopupHandler) this.target;
                tab.hasFocus = hasFocus;
                tab.updateState();
                // On loss the popup is hidden and popupVisible is cleared together. On gain the
                // popup is left as it was.
                if (!hasFocus) {
                    tab.showPopup(false);
                    tab.popupVisible = false;
                }
                return;
            }
        }
    }
}
