package app.cognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.cognito.session.CognitoSessionHandler;
import app.model.PasswordResult;
import app.service.CloudBackend;
import app.session.UserDataStore;
import app.session.UserSession;
import app.viewmodel.PasswordViewModel;

import aws.AwsStandIn;

import java.net.URI;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The sign-in as the login dialog runs it: sign out, then refresh the session with a CognitoSessionHandler.
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static AwsStandIn standIn;
    private final CloudBackend backend = CloudBackend.INSTANCE;
    private final PasswordViewModel viewModel = new PasswordViewModel();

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
    public void connect() {
        UserDataStore.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        backend.connectToAWS(RuntimeEnvironment.getApplication());
    }

    private PasswordResult signIn(String username, String password) throws InterruptedException {
        backend.signOut();
        backend.refreshSession(new CognitoSessionHandler(viewModel, null, username, password));
        return result();
    }

    private PasswordResult result() throws InterruptedException {
        for (int i = 0; i < 300 && viewModel.passwordState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PasswordResult result = (PasswordResult) viewModel.passwordState.getValue();
        viewModel.passwordState.m(null);
        return result;
    }

    @Test
    public void theRightPasswordSignsTheUserInAndAWrongOneIsRefused() throws Exception {
        PasswordResult refused = signIn("S1234567A", "Harness#2023");
        assertEquals(Integer.valueOf(2132017381), refused.errorMessage);
        assertNull(UserSession.INSTANCE.getUserID());

        PasswordResult done = signIn("S1234567A", "Harness#2024");
        assertTrue(done.passwordChanged);
        assertEquals("S1234567A", UserSession.INSTANCE.getUserID());
        assertEquals("Tan Ah Kow", UserSession.INSTANCE.getName());
    }

    @Test
    public void aFirstSignInSetsANewPasswordOfEightCharactersOrMore() throws Exception {
        assertTrue(signIn("T7654321B", "Welcome#1").verified);
        backend.setNewPassword("Short#1");
        assertEquals(Integer.valueOf(2132017510), result().errorMessage);
        backend.setNewPassword("Harbour#2025");
        assertTrue(result().passwordChanged);
        assertEquals("Siti binte Ali", UserSession.INSTANCE.getName());
    }
}
