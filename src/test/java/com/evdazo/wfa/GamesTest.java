package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.dialog.SizedCardDialog;
import app.qrscan.BarcodeAnalyzer;
import app.session.MissionTracker;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    static ActivityController<MainActivity> app;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        app = AppStartTest.launch();
        MainActivity main = app.get();
        for (Mission each : Mission.values()) {
            MissionTracker.INSTANCE.updateState(each.getCode(), false);
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.games);
        idle();
        GamesFragment games = shown(main);
        RecyclerView grid = (RecyclerView) games.binding.delegate;
        int position = MissionTracker.INSTANCE.getMissions().indexOf(mission);
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mission_card).performClick();
        idle();
        return shown(main);
    }

    /** The camera stand-in hands the scanner a frame showing a QR code of text. */
    static void scan(QRFragment qr, String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        Bitmap image = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 320; y++) {
                image.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        new BarcodeAnalyzer(qr.qrScanner).analyze(new ImageFrame(image));
        idle();
    }

    static String title(GamesFragment games) {
        return ((MaterialTextView) games.binding.owner).getText().toString();
    }

    @Test
    public void theRightCodeCompletesTheMissionAndTheStoreKeepsIt() throws Exception {
        QRFragment qr = scanFor(Mission.GLOVES, true);
        assertEquals(View.VISIBLE, qr.binding.missionCard.getVisibility());
        MainActivity main = (MainActivity) qr.requireActivity();
        scan(qr, "wfa-game1-c");
        GamesFragment games = shown(main);
        assertEquals("1 of 12 missions completed", title(games));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MissionTracker.INSTANCE.isMissionCompleted("WFA-Game1-C"));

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
        scan(qr, "WFA-Game2-N");
        Dialog wrongPpe = ShadowDialog.getLatestDialog();
        assertTrue(wrongPpe.isShowing());
        assertEquals(getString(R.string.msg_wrong_ppe), ((MaterialTextView) wrongPpe.findViewById(R.id.text_body)).getText().toString());
        wrongPpe.cancel();
        idle();
        assertTrue(qr.qrScanner.analysisEnabled);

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
        scan(qr, "WFA-Vid-3");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wfa_vid_3", intent.getStringExtra("vidCode"));

        ActivityController<PlayerActivity> video = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = video.get();
        assertEquals("android.resource://com.evdazo.wfa/raw/wfa_vid_3",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getResources().getIdentifier("wfa_vid_3", "raw", player.getPackageName()) != 0);
        video.pause().stop();
        assertEquals(null, player.player);

        app.pause().resume();
        idle();
        assertEquals("1 of 12 missions completed", title(shown(main)));
    }

    @Test
    public void aDeniedCameraToasts() throws Exception {
        QRFragment qr = scanFor(Mission.HARNESS, false);
        MainActivity main = (MainActivity) qr.requireActivity();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Camera permission is required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastMissionShowsTheCongratulationsCard() throws Exception {
        QRFragment qr = scanFor(Mission.SEAT_BELTS, true);
        MainActivity main = (MainActivity) qr.requireActivity();
        for (Mission mission : Mission.values()) {
            if (mission != Mission.SEAT_BELTS) {
                MissionTracker.INSTANCE.updateState(mission.getCode(), true);
            }
        }
        scan(qr, "WFA-Game5-C");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SizedCardDialog);
        assertEquals(getString(R.string.games_all_done), title(shown(main)));
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
