package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.cloud.SnsManager;
import app.service.CloudBackend;
import app.session.UserDataStore;

import aws.AwsStandIn;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.activities.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String TOPIC = "arn:aws:sns:ap-southeast-1:YOUR_ACCOUNT_ID:sampleapp-all-user";
    private AwsStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /** The endpoint ARN that the app keeps, once it is the expected one (the write runs on the io scheduler). */
    private static String storedArn(String expected) throws InterruptedException {
        // "" marks "no answer yet": each pass clears it, asks the store through a callback and
        // waits until the callback has set something other than "".
        AtomicReference<String> arn = new AtomicReference<>("");
        // The store can first return the previous ARN. Reading up to 50 times lets the io write
        // land, and the loop stops as soon as the read matches expected.
        for (int i = 0; i < 50 && !expected.equals(arn.get()); i++) {
            arn.set("");
            UserDataStore.INSTANCE.getEndpointArn(arn::set);
            HomeTabTest.waitFor(() -> !"".equals(arn.get()));
        }
        // After 50 reads without a match, this gives the last value read, so the caller's
        // assertEquals shows what the store actually held.
        return arn.get();
    }

    /** Starts MainActivity as the splash screen does once it has set up the store. */
    private static MainActivity start(String url) {
        // The store must be initialized before MainActivity is built, because the activity reads
        // it during setup().
        UserDataStore.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() runs create, start and resume. A null url sends the intent without the extra,
        // and putExtra returns the same intent, so both branches pass one Intent.
        return Robolectric.buildActivity(MainActivity.class, url == null ? intent : intent.putExtra("url", url)).setup().get();
    }

    @Test
    public void firstStartRegistersThePushTokenAndTheNextUpdatesTheEndpoint() throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The whole start-up runs here, splash screen included. Registration and subscription
        // finish asynchronously, hence the wait on the subscriber count.
        AppStartTest.launch();
        HomeTabTest.waitFor(() -> standIn.subscribers(TOPIC).size() == 1);
        assertEquals(1, standIn.endpoints().size());
        // Only one endpoint exists at this point, so its key is the ARN the app should have
        // registered and stored.
        String arn = standIn.endpoints().keySet().iterator().next();
        assertEquals(token, standIn.endpoints().get(arn).get("Token"));
        assertEquals(List.of(arn), standIn.subscribers(TOPIC));
        assertEquals(arn, storedArn(arn));

        // The stored endpoint carries another token than the device's now.
        CloudBackend.INSTANCE.registerDeviceToken("old-token");
        // registerDeviceToken created a second endpoint. The one that is not arn carries
        // "old-token", and the store now points at it.
        String old = standIn.endpoints().keySet().stream().filter(e -> !e.equals(arn)).findFirst().get();
        assertEquals(old, storedArn(old));
        // A later start of MainActivity must notice that the stored endpoint's token differs from
        // the device token and overwrite that endpoint.
        start(null);
        HomeTabTest.waitFor(() -> token.equals(standIn.endpoints().get(old).get("Token")));
        Map<String, Map<String, String>> endpoints = standIn.endpoints();
        assertEquals(token, endpoints.get(old).get("Token"));
        // Still two endpoints: the stale endpoint was updated in place, and no third endpoint was
        // registered.
        assertEquals(2, endpoints.size());
    }

    @Test
    public void unsubscribingFindsTheEndpointOnALaterPageOfTheTopic() {
        // No activity runs in this test, so the cloud connection and the store are set up by hand
        // before any registration.
        CloudBackend.INSTANCE.connectToAWS(RuntimeEnvironment.getApplication());
        UserDataStore.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        // The inclusive bound gives 101 registrations, so the topic has 101 subscribers and the
        // last one falls on the second page.
        for (int i = 0; i <= 100; i++) {
            CloudBackend.INSTANCE.registerDeviceToken("token-" + i);
        }
        // past the first page of 100
        List<String> subscribers = standIn.subscribers(TOPIC);
        String last = subscribers.get(subscribers.size() - 1);
        SnsManager.INSTANCE.unsubscribeFromTopic(last, TOPIC);
        assertFalse(standIn.subscribers(TOPIC).contains(last));
        // Only the chosen endpoint goes: 101 subscribers become 100.
        assertEquals(subscribers.size() - 1, standIn.subscribers(TOPIC).size());
    }

    @Test
    public void missingNotificationPermissionIsAskedForOrExplained() {
        Application app = RuntimeEnvironment.getApplication();
        // No grant and no rationale, so the first start goes straight to the system permission
        // request and shows no dialog.
        MainActivity main = start(null);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        assertNull(ShadowDialog.getLatestDialog());

        // With the rationale flag set, later starts show an explanation dialog instead of
        // requesting the permission.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        main = start(null);
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the click run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The positive button opens this app's notification settings, named through
        // EXTRA_APP_PACKAGE.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The rationale flag is still set, so this start shows the dialog again. The negative
        // button only dismisses it and starts nothing.
        main = start(null);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void urlExtraOpensOnceConnectedAndGoesThroughTheSplashBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission up front keeps the permission request out of
        // getNextStartedActivity, so only the URL's intent is queued.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        CloudBackend.INSTANCE.connectToAWS(app);
        MainActivity main = start("https://example.org/news");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/news", view.getDataString());
        assertFalse(main.isFinishing());
        // A url extra made only of whitespace opens nothing.
        assertNull(shadowOf(start(" \t")).getNextStartedActivity());

        // A notification that starts the app anew finds the cloud not yet connected.
        Field mapper = CloudBackend.class.getDeclaredField("mapper");
        // A null mapper is what makes the app treat the cloud as not yet connected, so the field
        // is cleared by reflection.
        mapper.setAccessible(true);
        Object connected = mapper.get(CloudBackend.INSTANCE);
        mapper.set(CloudBackend.INSTANCE, null);
        try {
            main = start("https://example.org/news");
        } finally {
            // The singleton outlives this test, so the connected mapper is put back even if the
            // start throws.
            mapper.set(CloudBackend.INSTANCE, connected);
        }
        // Without a connection, MainActivity finishes and hands the URL on to the splash screen in
        // the same "url" extra.
        assertTrue(main.isFinishing());
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("https://example.org/news", splash.getStringExtra("url"));
    }
}
