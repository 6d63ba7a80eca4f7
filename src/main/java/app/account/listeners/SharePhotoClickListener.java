/*
 * Click handler for the share-photo screen. Action 0 marks a like as pending and opens the page
 * through its app link, falling back to the web page. Any other action opens the camera once
 * camera permission is confirmed.
 */
package app.account.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;

import utils.AppUtils;

public final class SharePhotoClickListener implements View.OnClickListener {

    public final SharePhotoFragment fragment;
    public final int action;


    public SharePhotoClickListener(SharePhotoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                // The flag is set before the page opens, so it is already recorded whichever of
                // the two intents succeeds.
                fragment.likePending = true;
                Context context = fragment.requireContext();
                try {
                    context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
                    );
                } catch (ActivityNotFoundException ignored) {
                    context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"))
                    );
                }
                break;
            default:
                // ensurePermission gets the rationale text and the permission launcher; only a
                // true result opens the camera from here.
                Boolean camPermGranted = AppUtils.ensurePermission(fragment.requireContext(), fragment.requireActivity(), "Camera permission is required to take photo.", fragment.permissionLauncher);
                if (camPermGranted) {
                    fragment.launchCamera();
                }
                break;
        }
    }
}
