package app.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.session.UserSession;
import app.viewmodel.CardLoadCallable;

import aws.AwsStandIn;

import com.evdazo.wfa.AppStartTest;
import com.evdazo.wfa.backend.table.WFACard;
import com.evdazo.wfa.backend.table.WFACourseType;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloudBackendTest {
    private static AwsStandIn standIn;
    private final CloudBackend backend = CloudBackend.INSTANCE;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The build sets the endpoint for the whole test run, so that every test's clients use it.
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void connect() {
        backend.connectToAWS(RuntimeEnvironment.getApplication());
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static byte[] seedImage(String path) throws Exception {
        return Files.readAllBytes(Paths.get("stubs/aws/s3/wfacademy", path));
    }

    @Test
    public void courseTypesAndUsersLoadByKey() {
        List<WFACourseType> types = backend.getCourseType();
        assertEquals(3, types.size());
        assertEquals("Confined Space", types.get(0).getCourse());
        assertNull(types.get(0).getExpiry());

        assertEquals("Tan Ah Kow", backend.getUser("S1234567A").getName());
        assertNull(backend.getUser("S0000000X"));
    }

    @Test
    public void cardsOfOneIcCarryHeadshotAndTrainerSignature() throws Exception {
        UserSession.INSTANCE.setHeadshot("S1234567A.png");
        List<WFACard> cards = (List<WFACard>) new CardLoadCallable("S1234567A", 0).call();
        assertEquals(2, cards.size());
        // The two cards may come back in either order, so the one to check is picked by its serial
        // number.
        WFACard card = cards.get(0).getSerialNo().equals("WFA-0001") ? cards.get(0) : cards.get(1);
        assertEquals("*****567A", card.getCoveredIc());
        assertArrayEquals(seedImage("users/headshot/S1234567A.png"), fetch(card.getHeadshotUri()));
        assertArrayEquals(seedImage("users/trainerSignature/tan.png"), fetch(card.getTrainerPreSignedUrl()));
    }

    @Test
    public void unreachableCloudIsLoggedAndGivesNull() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system, and closing the socket at once leaves
        // nothing listening there, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(CloudBackend.ENDPOINT_PROPERTY, "http://127.0.0.1:" + port);
        try {
            backend.connectToAWS(RuntimeEnvironment.getApplication());
            assertNull(backend.getAnnouncements());
        } finally {
            // Restored in finally, so a failed assertion does not leave the endpoint on the closed
            // port for the next test's connect().
            System.setProperty(CloudBackend.ENDPOINT_PROPERTY, standIn.endpoint());
        }
        // The failure surfaces as an error-level log entry under the backend's tag, prefixed with
        // the method name.
        assertTrue(ShadowLog.getLogsForTag(CloudBackend.getTag()).stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.startsWith("getAnnouncements: ")));
    }
}
