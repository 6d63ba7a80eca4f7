/*
 * Updates two toolbar buttons on MainActivity whenever the navigation destination changes, based
 * on the destination's label and the current user session. The back button is shown only on the
 * QR, Card and Share Photo screens. The refresh button is shown only on the Account screen, and
 * only when a user id is present.
 */
package app.tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.session.UserSession;

import com.evdazo.wfa.frontend.views.activities.MainActivity;

import java.util.Objects;

public final class NavVisibilityUpdater implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavVisibilityUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController router, NavDestination destination, Bundle arguments) {
        int i = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Labels are compared as exact strings, so a destination with no label or a different
        // label hides both buttons.
        String label = (String) destination.getLabel();
        boolean loggedIn = true;
        boolean showPageAction = Objects.equals(label, "QR") || Objects.equals(label, "Card") || Objects.equals(label, "Share Photo");
        int accountVisibility = View.GONE;
        mainActivity.binding.backBtn.setVisibility(showPageAction ? View.VISIBLE : View.GONE);
        UserSession userSession = UserSession.INSTANCE;
        // A null or blank user id counts as logged out. In that case the refresh button stays
        // hidden even on Account.
        if (userSession.getUserID() == null || userSession.getUserID().isBlank()) {
            loggedIn = false;
        }
        ImageButton imageButton = mainActivity.binding.refreshBtn;
        if (Objects.equals(label, "Account") && loggedIn) {
            accountVisibility = View.VISIBLE;
        }
        imageButton.setVisibility(accountVisibility);
    }
}
