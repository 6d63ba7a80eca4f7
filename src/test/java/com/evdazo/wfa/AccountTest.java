package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.account.dialog.ChangePasswordDialog;
import app.service.CloudBackend;
import app.session.UserDataStore;
import app.session.UserSession;

import aws.AwsStandIn;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The Account tab against the user-pool stand-in, whose SRP sign-in checks the seed users' passwords.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static AwsStandIn standIn;
    private MainActivity main;
    private AccountFragment account;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void openAccount() throws Exception {
        account = openAccountTab();
        main = (MainActivity) account.requireActivity();
    }

    /** Starts the app signed out and opens the Account tab; returns its fragment once the sign-in dialog shows. */
    static AccountFragment openAccountTab() throws Exception {
        // Cleared before the launch, so the app starts with no user in the session.
        UserSession.INSTANCE.resetLoggedInUser();
        MainActivity main = AppStartTest.launch().get();
        // A user signed in by an earlier test stays stored, for the biometric sign-in.
        UserDataStore.INSTANCE.updateLoggedInID("");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.account);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Selecting the tab navigates asynchronously, so the fragment is awaited before it is
        // read.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccountFragment);
        AccountFragment account = (AccountFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The tab opens the sign-in dialog itself; its binding is non-null only once the dialog's
        // view exists, and logIn writes through that binding.
        waitFor(() -> dialog(account) != null && dialog(account).binding != null);
        return account;
    }

    static ChangePasswordDialog dialog(AccountFragment account) {
        // The sign-in dialog is a ChangePasswordDialog found by its tag in the fragment's parent
        // fragment manager; the lookup gives null until it has been added.
        return (ChangePasswordDialog) account.getParentFragmentManager().findFragmentByTag("g");
    }

    private ChangePasswordDialog dialog() {
        return dialog(account);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times, about 15 seconds in all. Each round sleeps 50 ms so background
        // threads progress, then runs the main looper's pending tasks. The closing assertion turns
        // a timeout into a failure instead of letting the test go on.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void logIn(String username, String password) throws InterruptedException {
        ChangePasswordDialog dialog = dialog();
        dialog.binding.usernameInput.setText(username);
        dialog.binding.passwordInput.setText(password);
        // Cleared so that the toast checked afterwards comes from this attempt, not an earlier
        // one.
        ShadowToast.reset();
        dialog.binding.verifyButton.performClick();
        // Done when the progress bar is hidden again or the dialog's view has been torn down.
        waitFor(() -> dialog.binding == null || dialog.binding.progressBar.getVisibility() == View.GONE);
    }

    private void answerLogout(int button) {
        // The main activity's refresh_btn shows the logout confirmation as the latest dialog;
        // idling applies the chosen answer before the caller asserts.
        main.findViewById(R.id.refresh_btn).performClick();
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        logout.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored user signs in again by a fingerprint, with the stored password. */
    private void signInByFingerprint() throws InterruptedException {
        ((ShadowBiometricManager) Shadow.extract(main.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // With the shadow BiometricManager set to report that authentication is available, this
        // click opens the biometric prompt awaited below.
        account.binding.buttonLogin.performClick();
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals("Biometric login", ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        ShadowToast.reset();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Waits for either outcome, so a failure toast ends the wait at once and the assertion
        // after it reports that toast's text.
        waitFor(() -> account.binding.layoutLoggedIn.getVisibility() == View.VISIBLE || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeedUserSignsInLogsOutAndSignsInAgainThroughBiometrics() throws Exception {
        // A wrong password gives an error toast and sets no user in the session.
        logIn("S1234567A", "Harness#2023");
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.INSTANCE.getUserID());

        logIn("S1234567A", "Harness#2024");
        waitFor(() -> account.binding.layoutLoggedIn.getVisibility() == View.VISIBLE);
        assertEquals("Tan Ah Kow", account.binding.textName.getText().toString());
        assertEquals(View.GONE, account.binding.layoutLoggedOut.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.refresh_btn).getVisibility());

        // Declining the logout keeps the logged-in layout; confirming it shows the logged-out
        // layout and clears the session user.
        answerLogout(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, account.binding.layoutLoggedIn.getVisibility());
        answerLogout(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, account.binding.layoutLoggedOut.getVisibility());
        assertNull(UserSession.INSTANCE.getUserID());

        signInByFingerprint();
        assertEquals("Tan Ah Kow", account.binding.textName.getText().toString());

        // Back from the Account tab returns the bottom navigation to Home.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.home, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    @Test
    public void aFirstSignInSetsANewPasswordOfEightCharactersOrMore() throws Exception {
        // This seed user's first sign-in opens the new-password form in place of the credentials
        // form. Save stays disabled for a seven-character password and while the two fields
        // differ, and is accepted once both hold the same twelve characters.
        logIn("T7654321B", "Welcome#1");
        ChangePasswordDialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.binding.newPasswordForm.getVisibility());
        assertEquals(View.GONE, dialog.binding.credentialsForm.getVisibility());
        dialog.binding.newPasswordInput.setText("Short#1");
        dialog.binding.confirmPasswordInput.setText("Short#1");
        assertFalse(dialog.binding.saveButton.isEnabled());
        dialog.binding.newPasswordInput.setText("Harbour#2025");
        assertFalse(dialog.binding.saveButton.isEnabled());
        dialog.binding.confirmPasswordInput.setText("Harbour#2025");
        dialog.binding.saveButton.performClick();
        waitFor(() -> account.binding.layoutLoggedIn.getVisibility() == View.VISIBLE);
        assertEquals("Siti binte Ali", account.binding.textName.getText().toString());

        CognitoUserDetails[] details = new CognitoUserDetails[1];
        CloudBackend.INSTANCE.cognitoGetDetails(new GetDetailsHandler() {
            public void onSuccess(CognitoUserDetails userDetails) {
                details[0] = userDetails;
            }

            public void onFailure(Exception e) {
            }
        });
        waitFor(() -> details[0] != null);
        assertEquals("siti@example.com", details[0].getAttributes().getAttributes().get("email"));

        answerLogout(DialogInterface.BUTTON_POSITIVE);
        signInByFingerprint();
        assertEquals("Siti binte Ali", account.binding.textName.getText().toString());
        // her card is in before the next test signs out
        waitFor(() -> account.pagerAdapter != null && account.pagerAdapter.getItemCount() == 1);
    }

    @Test
    public void aUserWithoutCardsSeesNoResult() throws Exception {
        logIn("G2468013K", "Lifting#2025");
        // A user with no cards gets the no-result text while the bottom sheet's list is hidden.
        waitFor(() -> account.binding.noResultText.isShown());
        assertEquals(View.GONE, account.sheetBinding.listContainer.getVisibility());
    }
}
