/*
 * Receives two activity results for the share-photo screen; type decides which. Any type other
 * than 0 gets the camera permission grant and either launches the camera or shows a toast. Type 0
 * gets the camera's result. On RESULT_OK it reads the captured image from the fragment's photoUri
 * and wraps it with a hashtag into photo share content. It then shows that content in the
 * fragment's share dialog. Errors while reading or sharing are logged, not shown to the user.
 */
package app.account.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.AccessToken;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import share.content.HistoryBinding;
import share.dialog.ShareDialogDefaults;
import share.hashtag.HashtagBuilder;
import share.photo.PhotoBuilder;
import share.support.ResultUtils;
import share.token.TokenStatus;

public final class SharePhotoResultCallback implements ActivityResultCallback {

    public final SharePhotoFragment fragment;
    public final int type;

    public SharePhotoResultCallback(SharePhotoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            default:
                Boolean isGranted = (Boolean) result;
                // Boolean.TRUE.equals treats a null result as denied, so the toast shows instead
                // of the camera opening.
                if (Boolean.TRUE.equals(isGranted)) {
                    fragment.launchCamera();
                } else {
                    Toast.makeText(fragment.requireContext(), "Camera permission is required.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                // Cancelled or other result codes do nothing, so no partial share is attempted.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    //get photo from camera
                    Uri imageUri = fragment.photoUri;
                    int requestCode = ShareDialogDefaults.requestCode;

                    // stop unless photo content can be shared
                    shareCheck:
                    {
                        // Sharing goes ahead when link content is assignable from photo content,
                        // or when the current access token is active. Otherwise
                        // ResultUtils.canShow decides, and a false result returns without sharing.
                        if (!ShareLinkContent.class.isAssignableFrom(SharePhotoContent.class)) {
                            if (SharePhotoContent.class.isAssignableFrom(SharePhotoContent.class)) {
                                Date date = AccessToken.M;
                                if (TokenStatus.isCurrentTokenActive()) {
                                    break shareCheck;
                                }
                            }
                            if (!ResultUtils.canShow(SharePhotoContent.class)) {
                                return;
                            }
                        }
                    }

                    // try-with-resources closes the stream even when decoding or showing the
                    // dialog throws.
                    try (InputStream stream = fragment.requireContext().getContentResolver().openInputStream(imageUri)) {
                        Bitmap image = BitmapFactory.decodeStream(stream, null, null);

                        PhotoBuilder photoBuilder = new PhotoBuilder(1);
                        photoBuilder.bitmap = image;
                        SharePhoto photo = new SharePhoto(photoBuilder);

                        HistoryBinding contentBuilder = new HistoryBinding();
                        // The photo is appended to the content builder's own list, which the cast
                        // expects to be an ArrayList.
                        ArrayList photos = (ArrayList) contentBuilder.photos;
                        // The list gets a new SharePhoto from a second builder that has read the
                        // first photo's fields.
                        PhotoBuilder copyBuilder = new PhotoBuilder(1);
                        copyBuilder.readFrom(photo);
                        photos.add(new SharePhoto(copyBuilder));
                        HashtagBuilder hashtagBuilder = new HashtagBuilder(1);
                        hashtagBuilder.tag = "#sampletraining";
                        contentBuilder.hashtag = new ShareHashtag(hashtagBuilder);
                        SharePhotoContent content = new SharePhotoContent(contentBuilder);

                        fragment.shareDialog.show(content);
                    } catch (Exception e) {
                        Log.e("SharePhotoFragment", e.toString());
                    }
                }
                break;
        }
    }
}
