/*
 * Hosts the main screen, with bottom navigation tied to a navigation controller, a toolbar back
 * button, a notification permission request and push token retrieval. onCreate first handles a
 * "url" extra: if the backend is not connected, the url goes to the splash screen; otherwise it is
 * opened when it holds any non-whitespace character. onCreate then sends a recreated instance back
 * to the splash screen unless the recreation was a configuration change. Otherwise it inflates the
 * layout, checks every required view, builds the binding and wires the listeners. The binding
 * field is shared with listener objects that receive this activity, and it is cleared in
 * onDestroy.
 */
package com.evdazo.wfa.frontend.views.activities;

import results.ResultListener;

import app.tasks.ClickHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.tasks.NavVisibilityUpdater;

import app.account.listeners.DialogCloseListener;

import dialogs.DialogClickHandler;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.navigation.ui.NavigationUI;

import androidx.core.content.ContextCompat;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evdazo.wfa.R;

import java.util.Objects;

import utils.AppUtils;

import app.databinding.ActivityMainBinding;

import app.service.CloudBackend;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * constructed, before it reaches the started state, which AndroidX requires for
     * registerForActivityResult.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultListener(4));
    /**
     * Null until onCreate has checked every required view, and null again after onDestroy; code
     * that reads it through this activity must not run outside that window.
     */
    public ActivityMainBinding binding;
    /**
     * Set true by onConfigurationChanged, or by onCreate when the last instance handed on its
     * retained state, and cleared once onCreate has passed the restart check.
     */
    public boolean configChanged = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If URL exists, open it once the backend is connected
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            if (!CloudBackend.INSTANCE.isConnected()) {
                // Redirect to Splash while the backend is not connected
                Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                // The url is copied onto the splash intent so it is not lost when this instance
                // finishes.
                intent.putExtra("url", url);
                startActivity(intent);

                // Returning right after finish keeps this instance from building its layout or
                // requesting permissions.
                finish();
                return;
            } else {
                // Open url if it is not blank
                int length = url.length();
                int codePoint;
                // Walks the string by code point, advancing two chars for a surrogate pair, and
                // stops at the first non-whitespace one; for example "  " opens nothing, while "
                // a" opens at offset 1, and the untrimmed url is what gets passed on.
                for (int offset = 0; offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = url.codePointAt(offset);
                    if (!Character.isWhitespace(codePoint)) {
                        AppUtils.openUrl(this, url);
                        break;
                    }
                }
            }
        }

        // A recreation for a configuration change gets the last instance's retained state
        configChanged = getLastNonConfigurationInstance() != null;
        // If the activity is recreated but not by a config change, restart from the splash screen
        if (savedInstanceState != null && !configChanged) {
            startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
            finish();
            return;
        }

        configChanged = false;

        // Inflate, bind and display the activity layout
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always names the view being checked, so that if a lookup fails, the exception below
        // reports the first missing view; for example, if bottom_nav is found but back_btn is not,
        // id is back_btn when the loop of checks falls through.
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_nav);
        if (bottomNavigationView != null) {
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(root, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.refresh_btn;
                ImageButton refreshBtn = (ImageButton) ViewBindings.findChildViewById(root, R.id.refresh_btn);
                if (refreshBtn != null) {
                    id = R.id.toolbar_container;
                    ConstraintLayout toolbarContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar_container);
                    if (toolbarContainer != null) {
                        // Each view checked from here on must also exist in the layout, or
                        // onCreate throws and names it, even though the binding is built only from
                        // the root, the bottom navigation and the two buttons.
                        id = R.id.course_card_img;
                        ImageView courseCardImg = (ImageView) ViewBindings.findChildViewById(root, R.id.course_card_img);
                        if (courseCardImg != null) {
                            id = R.id.top_section;
                            LinearLayout topSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.top_section);
                            if (topSection != null) {
                                id = R.id.nav_host_fragment;
                                FragmentContainerView navHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.nav_host_fragment);
                                if (navHostContainer != null) {
                                    id = R.id.toolbar_title;
                                    MaterialTextView toolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.toolbar_title);
                                    if (toolbarTitle != null) {
                                        binding = new ActivityMainBinding((ConstraintLayout) root, bottomNavigationView, backBtn, refreshBtn);
                                        // The inflated root becomes the content view only after
                                        // every required view has been found, so a broken layout
                                        // is never shown.
                                        setContentView(root);
                                        final ActivityResultLauncher<String> notiPermissionLauncher = permissionLauncher;
                                        // Check for Push Notification permission from Android 13 onwards
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                            // True when the user has turned down the request
                                            // before; then the dialog explains the setting instead
                                            // of asking again through the launcher.
                                            if (shouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS)) {
                                                // Explain the permission and offer to open the Settings page
                                                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(MainActivity.this, R.style.AlertDialogTheme)
                                                        .setTitle("Notification Permission");
                                                dialog.setMessage("Allow notification to get the latest updates from ExampleApp. Please enable it from Settings page.\n\nNotifications > Allow");
                                                dialog.setPositiveButton("Go to Settings", new DialogClickHandler(this, 1));
                                                dialog.setNegativeButton(android.R.string.cancel, new DialogCloseListener(5));
                                                dialog.show();
                                            } else {
                                                // Ask for Notification permission
                                                notiPermissionLauncher.launch(permission.POST_NOTIFICATIONS);
                                            }
                                        }

                                        // Get FCM token for Push Notifications
                                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultListener(5));

                                        // Button onClickListener
                                        binding.backBtn.setOnClickListener(new ClickHandler(0, this));

                                        // Nav View
                                        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                                        // Throws here if the layout holds no fragment under
                                        // nav_host_fragment, before any navigation setup runs.
                                        Objects.requireNonNull(navHostFragment);
                                        NavController navController = navHostFragment.getNavController();
                                        NavigationBarView navBar = binding.bottomNav;
                                        // Bottom navigation item taps navigate through the
                                        // controller, and the selected item follows the current
                                        // destination.
                                        NavigationUI.setupWithNavController(navBar, navController);
                                        // The listener gets this activity and runs on every
                                        // destination change after setup.
                                        navController.addOnDestinationChangedListener(new NavVisibilityUpdater(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; getResourceName turns the
        // tracked id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The framework calls this only for changes the activity handles itself; other changes
        // destroy and recreate it, and onCreate detects those through the retained instance.
        configChanged = true;
    }

    @Override
    public final void onDestroy() {
        // Dropping the binding before super.onDestroy means this activity no longer holds the
        // destroyed view tree.
        binding = null;
        super.onDestroy();
    }
}
