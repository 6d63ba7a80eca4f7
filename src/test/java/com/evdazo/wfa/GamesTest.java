/*
 * Plays the QR missions of the Games tab end to end under Robolectric. Each test launches
 * MainActivity, opens a mission from the Games grid, and feeds the scanner a QR image drawn in the
 * test. tap() sets up camera permission and a fresh UserDataStore before launch, answer() plays
 * the system's reply to a permission prompt, and scan() draws the code and runs it through
 * BarcodeAnalyzer. The tests check the dialog or screen each kind of code leads to, the completed
 * count in the Games title, that a completion survives in the store, and the video path through
 * PlayerActivity.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.dialog.SizedCardDialog;
import app.qrscan.BarcodeAnalyzer;
import app.session.MissionTracker;
import app.session.UserDataStore;

import camera.ImageFrame;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.activities.PlayerActivity;
import com.evdazo.wfa.frontend.views.fragments.GamesFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Kept static so the video test can pause and resume the same MainActivity after the player
     * closes.
     */
    static ActivityController<MainActivity> app;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast is unchecked, so the caller's expected type decides it. A wrong expectation fails
     * with a ClassCastException at the caller's assignment.
     */
    static <T> T shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app with the camera granted or not, opens Games and taps the mission's cell. */
    static QRFragment scanFor(Mission mission, boolean cameraGranted) throws Exception {
        QRFragment qr = tap(mission, cameraGranted);
        assertEquals(mission, qr.mission);
        return qr;
    }

    /** Starts the app with the camera granted or not, opens Games, taps the mission's cell and returns the screen it opens. */
    static <T> T tap(Mission mission, boolean cameraGranted) throws Exception {
        // The permission is granted before launch, so the QR screen finds it already held. Without
        // it the screen asks for the camera, as the denied-camera test checks.
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // A fresh store: the app's start builds it again in this test's own files.
        Field store = UserDataStore.class.getDeclaredField("dataStore");
        store.setAccessible(true);
        // The field is private, so reflection clears it; INSTANCE itself stays the same object.
        store.set(UserDataStore.INSTANCE, null);
        app = AppStartTest.launch();
        MainActivity main = app.get();
        answer(main, true); // the notifications prompt
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.games);
        idle();
        GamesFragment games = shown(main);
        // binding.delegate holds the Games grid, cast to RecyclerView to reach its view holders.
        RecyclerView grid = (RecyclerView) games.binding.delegate;
        // The grid's positions follow MissionTracker's mission list, so the mission's index in
        // that list is its cell.
        int position = MissionTracker.INSTANCE.getMissions().indexOf(mission);
        // Scrolling first binds the cell's view holder; otherwise findViewHolderForAdapterPosition
        // can return null for a cell off screen.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mission_card).performClick();
        idle();
        // After the tap the nav host shows the mission's screen, returned as whatever type the
        // caller expects.
        return shown(main);
    }

    /** The system answers the last prompt: the shadow application grants or denies its permissions, then the activity dispatches the answer. */
    static void answer(MainActivity main, boolean granted) {
        // Only the most recent request is answered, so callers answer prompts in the order they
        // appear.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        }
        // The results array holds one code, granted or denied as asked, paired with the requested
        // permission names.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Dispatching under the "@android:requestPermissions:" key with the request's code hands
        // the activity the permission result for that request.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        // Idling runs whatever the answer leads to on the main looper, such as a toast.
        idle();
    }

    /** The camera stand-in hands the scanner a frame showing a QR code of text. */
    static void scan(QRFragment qr, String text) throws Exception {
        // The result is a 320 by 320 matrix, and get(x, y) is true for a dark module.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        Bitmap image = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 320; y++) {
                // Each matrix cell becomes one pixel: opaque black for a dark module, opaque white
                // otherwise.
                image.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        // The analyzer is given the fragment's own scanner, so the decoded text reaches that
        // fragment.
        new BarcodeAnalyzer(qr.qrScanner).analyze(new ImageFrame(image));
        // Idling runs the main-looper work that follows the decoding, such as a dialog or
        // navigation.
        idle();
    }

    static String title(GamesFragment games) {
        // binding.owner holds the Games title with its completed-count text.
        return ((MaterialTextView) games.binding.owner).getText().toString();
    }

    @Test
    public void theRightCodeCompletesTheMissionAndTheStoreKeepsIt() throws Exception {
        QRFragment qr = scanFor(Mission.GLOVES, true);
        assertEquals(View.VISIBLE, qr.binding.missionCard.getVisibility());
        MainActivity main = (MainActivity) qr.requireActivity();
        // The code is scanned in lower case while the tracker is asked with "WFA-Game1-C" below,
        // so the match ignores case.
        scan(qr, "wfa-game1-c");
        // The right code returns the nav host to the Games grid.
        GamesFragment games = shown(main);
        assertEquals("1 of 12 missions completed", title(games));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MissionTracker.INSTANCE.isMissionCompleted("WFA-Game1-C"));

        // Clears the in-memory flag; initialize() must then restore it from the store, which is
        // polled for up to about two seconds.
        Mission.GLOVES.setCompleted(false);
        MissionTracker.INSTANCE.initialize();
        for (int i = 0; i < 200 && !Mission.GLOVES.isCompleted(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("a new tracker reads the completion back from the store", Mission.GLOVES.isCompleted());
    }

    @Test
    public void otherCodesShowTheirCardsAndCancellingResumesScanning() throws Exception {
        QRFragment qr = scanFor(Mission.SHOES, true);
        // A code of another mission shows the wrong-PPE card, and cancelling that card turns frame
        // analysis back on.
        scan(qr, "WFA-Game2-N");
        Dialog wrongPpe = ShadowDialog.getLatestDialog();
        assertTrue(wrongPpe.isShowing());
        assertEquals(getString(R.string.msg_wrong_ppe), ((MaterialTextView) wrongPpe.findViewById(R.id.text_body)).getText().toString());
        wrongPpe.cancel();
        idle();
        assertTrue(qr.qrScanner.analysisEnabled);

        // A Message code shows a safety-sign card with its own headline, text and icon resource.
        scan(qr, "Message_9");
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("Wear Safety Helmet", ((MaterialTextView) sign.findViewById(R.id.text_headline)).getText().toString());
        assertEquals("Beware of falling objects.", ((MaterialTextView) sign.findViewById(R.id.text_body)).getText().toString());
        assertEquals(2131231047, shadowOf(((ImageView) sign.findViewById(R.id.safety_icon)).getDrawable()).getCreatedFromResId());
        sign.cancel();
        idle();

        // Text that matches no code still shows a dialog, and the scanner keeps its mission.
        scan(qr, "not a mission");
        Dialog unknown = ShadowDialog.getLatestDialog();
        assertTrue(unknown.isShowing());
        assertTrue(!wrongPpe.isShowing());
        assertEquals(Mission.SHOES, qr.mission);
    }

    @Test
    public void aVideoCodeOpensThePlayerWithItsClipAndCompletesOnReturn() throws Exception {
        QRFragment qr = scanFor(Mission.FALLING, true);
        MainActivity main = (MainActivity) qr.requireActivity();
        // The video code becomes the vidCode extra in lower case with underscores, and that extra
        // names the raw resource the player loads.
        scan(qr, "WFA-Vid-3");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wfa_vid_3", intent.getStringExtra("vidCode"));

        // The device's MJPEG decoder, which Robolectric does not have.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("mjpeg.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/mjpeg", 64, 36))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // The input buffer holds 8192 bytes. The output holds 64 * 36 * 3 / 2 = 3456 bytes, one
        // YUV 4:2:0 frame of 64 by 36, made of 2304 luma plus 1152 chroma bytes. The callback does
        // nothing with the data.
        ShadowMediaCodec.addDecoder("mjpeg.decoder", new ShadowMediaCodec.CodecConfig(8192, 64 * 36 * 3 / 2, (in, out) -> { }));
        // setup() runs the player activity through create, start and resume with the intent the
        // scan produced.
        ActivityController<PlayerActivity> video = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = video.get();
        assertEquals("android.resource://com.evdazo.wfa/raw/wfa_vid_3",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The player's own thread works by the clock, which runs here as the main looper idles for time.
        for (int i = 0; i < 300 && player.player.getPlaybackState() != Player.STATE_READY; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        assertTrue(player.player.getDuration() > 0);
        assertTrue(player.player.isPlaying());
        assertTrue("the clip's video track plays", player.player.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_VIDEO));
        video.pause().stop();
        // Once the activity has stopped, its player field is null.
        assertEquals(null, player.player);

        // Pausing and resuming MainActivity stands for the return from the player; afterwards the
        // Games title counts this mission as done.
        app.pause().resume();
        idle();
        assertEquals("1 of 12 missions completed", title(shown(main)));
    }

    @Test
    public void aDeniedCameraToasts() throws Exception {
        QRFragment qr = scanFor(Mission.HARNESS, false);
        MainActivity main = (MainActivity) qr.requireActivity();
        // With the camera not granted, the QR screen requests it, and no toast shows before an
        // answer arrives.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Denying the request makes the screen toast that the camera is required.
        answer(main, false);
        assertEquals("Camera permission is required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastMissionShowsTheCongratulationsCard() throws Exception {
        QRFragment qr = scanFor(Mission.SEAT_BELTS, true);
        MainActivity main = (MainActivity) qr.requireActivity();
        // Every mission but seat belts is marked completed by its code, so the scan below
        // completes the last one.
        for (Mission mission : Mission.values()) {
            if (mission != Mission.SEAT_BELTS) {
                MissionTracker.INSTANCE.updateState(mission.getCode(), true);
            }
        }
        scan(qr, "WFA-Game5-C");
        // The final completion shows a SizedCardDialog, and the title switches to the all-done
        // text.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SizedCardDialog);
        assertEquals(getString(R.string.games_all_done), title(shown(main)));
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
