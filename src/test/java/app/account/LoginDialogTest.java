package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.account.dialog.ChangePasswordDialog;
import app.service.CloudBackend;
import app.session.UserDataStore;
import app.session.UserSession;

import aws.AwsStandIn;

import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The login dialog against the user-pool stand-in: the SDK's SRP sign-in checks the seed users' passwords.
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    private static AwsStandIn standIn;
    private ChangePasswordDialog dialog;

    @BeforeClass
    public static void startStandIn() throws Exception {
        String endpoint = System.getProperty(CloudBackend.ENDPOINT_PROPERTY, "http://127.0.0.1:0");
        standIn = new AwsStandIn(Paths.get("stubs/aws"), URI.create(endpoint).getPort());
        System.setProperty(CloudBackend.ENDPOINT_PROPERTY, standIn.endpoint());
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void openDialog() {
        UserDataStore.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        CloudBackend.INSTANCE.connectToAWS(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.setTheme(R.style.Theme_Wfa);
        AccountFragment account = new AccountFragment();
        activity.getSupportFragmentManager().beginTransaction().add(account, "account").commitNow();
        dialog = new ChangePasswordDialog(account);
        dialog.showNow(activity.getSupportFragmentManager(), "g");
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void logIn(String username, String password) throws InterruptedException {
        dialog.binding.usernameInput.setText(username);
        dialog.binding.passwordInput.setText(password);
        ShadowToast.reset();
        dialog.binding.verifyButton.performClick();
        waitFor(() -> dialog.binding == null || dialog.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void theRightPasswordSignsInAndAWrongOneToastsAndStays() throws Exception {
        logIn("S1234567A", "Harness#2023");
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.INSTANCE.getUserID());

        logIn("S1234567A", "Harness#2024");
        assertNull(dialog.binding);
        assertEquals("Tan Ah Kow", UserSession.INSTANCE.getName());
    }

    @Test
    public void aFirstSignInSetsANewPasswordOfEightCharactersOrMore() throws Exception {
        logIn("T7654321B", "Welcome#1");
        assertEquals(View.VISIBLE, dialog.binding.newPasswordForm.getVisibility());
        assertEquals(View.GONE, dialog.binding.credentialsForm.getVisibility());
        dialog.binding.newPasswordInput.setText("Short#1");
        dialog.binding.confirmPasswordInput.setText("Short#1");
        assertFalse(dialog.binding.saveButton.isEnabled());
        dialog.binding.newPasswordInput.setText("Harbour#2025");
        assertFalse(dialog.binding.saveButton.isEnabled());
        dialog.binding.confirmPasswordInput.setText("Harbour#2025");
        dialog.binding.saveButton.performClick();
        waitFor(() -> dialog.binding == null);
        assertEquals("Siti binte Ali", UserSession.INSTANCE.getName());
    }
}
