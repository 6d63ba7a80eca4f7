/*
 * Tests SharePhotoFragment, reached through GamesTest.tap on Mission.SHARE_PARENT. One test covers
 * the like card, which opens a page and ticks when the app resumes. Another covers the share
 * card's camera flow, from the permission request through a capture written to a FileProvider URI
 * to the share dialog's content. A third covers a denied camera. The last covers the
 * congratulations card shown once every mission is done, and returning to GamesFragment with back.
 * Mission completion is read from and written to the shared MissionTracker.INSTANCE.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.account.dialog.SizedCardDialog;
import app.session.MissionTracker;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.GamesFragment;
import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;
import com.facebook.share.model.SharePhotoContent;

import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharePhotoTest {

    @Test
    public void theLikeCardOpensThePageAndTicksOnReturn() throws Exception {
        SharePhotoFragment share = GamesTest.tap(Mission.SHARE_PARENT, true);
        MainActivity main = (MainActivity) share.requireActivity();
        // The tick stays hidden until the app comes back from the page.
        assertEquals(View.GONE, share.binding.likeCheck.getVisibility());
        share.binding.likeCard.performClick();
        assertEquals(Uri.parse("fb://page/000000000000000"), shadowOf(main).getNextStartedActivity().getData());
        // Pausing and resuming stands for returning from the page. Resuming is what shows the tick
        // and marks "like-fb" complete.
        GamesTest.app.pause().resume();
        assertEquals(View.VISIBLE, share.binding.likeCheck.getVisibility());
        assertTrue(MissionTracker.INSTANCE.isMissionCompleted("like-fb"));
    }

    @Test
    public void aPhotoIsSharedWithTheHashtagAndTicks() throws Exception {
        SharePhotoFragment share = GamesTest.tap(Mission.SHARE_PARENT, false);
        MainActivity main = (MainActivity) share.requireActivity();
        share.binding.shareCard.performClick();
        GamesTest.idle();
        // The camera is not started yet: it waits until the permission result has been answered.
        assertEquals("the camera waits for the answer", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        // Answering true grants the permission, and only then is the capture intent started for a
        // result.
        GamesTest.answer(main, true);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a .jpg under the app's FileProvider authority, so the test can
        // write to it through the content resolver.
        assertEquals("com.evdazo.wfa.fileprovider", output.getAuthority());
        assertTrue(output.getPath().endsWith(".jpg"));

        // The camera app writes its photo to the output and answers RESULT_OK.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            // A real 8x8 JPEG is written, so decoding the capture gives the non-null bitmap
            // checked below.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        GamesTest.idle();

        // shown holds the content last passed to the share dialog, which here must be photo
        // content.
        SharePhotoContent content = (SharePhotoContent) share.shareDialog.shown;
        assertEquals("#sampletraining", content.hashtag.tag);
        assertEquals(1, content.photos.size());
        assertNotNull(content.photos.get(0).bitmap);
        assertEquals(View.VISIBLE, share.binding.shareCheck.getVisibility());
        assertTrue(MissionTracker.INSTANCE.isMissionCompleted("share-photo"));
    }

    @Test
    public void aDeniedCameraShowsTheMessageAndNoCamera() throws Exception {
        SharePhotoFragment share = GamesTest.tap(Mission.SHARE_PARENT, false);
        MainActivity main = (MainActivity) share.requireActivity();
        share.binding.shareCard.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // No toast appears before the answer, so the one below comes from the denial.
        assertNull(ShadowToast.getTextOfLatestToast());
        GamesTest.answer(main, false);
        assertEquals("Camera permission is required.", ShadowToast.getTextOfLatestToast());
        // photoUri stays null because no capture output was prepared.
        assertNull("the camera was not started", share.photoUri);
    }

    @Test
    public void theLastMissionShowsTheCongratulationsCardAndBackReturnsToGames() throws Exception {
        SharePhotoFragment share = GamesTest.tap(Mission.SHARE_PARENT, true);
        MainActivity main = (MainActivity) share.requireActivity();
        // Every mission except LIKE_FB is marked done, so completing the like card finishes the
        // last one.
        for (Mission mission : Mission.values()) {
            if (mission != Mission.LIKE_FB) {
                MissionTracker.INSTANCE.updateState(mission.getCode(), true);
            }
        }
        share.binding.likeCard.performClick();
        GamesTest.app.pause().resume();
        // Completing the last mission on resume shows a SizedCardDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SizedCardDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        // Back pops SharePhotoFragment, and GamesFragment shows again once the looper is idled.
        main.getOnBackPressedDispatcher().onBackPressed();
        GamesTest.idle();
        assertTrue(GamesTest.shown(main) instanceof GamesFragment);
    }
}
