package adapters;

import android.util.Log;

import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;
import com.facebook.FacebookCallback;

/** The share dialog's answer: a share that went through completes "share-photo" and shows its tick. */
public final class CallbackAdapter implements FacebookCallback {
    public final SharePhotoFragment fragment;

    public CallbackAdapter(SharePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.completeMission(fragment.binding.shareCheck, "share-photo");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Exception error) {
        Log.e("SharePhotoFragment", error.toString());
    }
}
