package results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.session.UserDataStore;
import app.tasks.ActionHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * MainActivity's results: kind 4 takes the notification permission answer, kind 5 the push token,
 * which goes on to SNS with the stored endpoint ARN (none yet registers it, one is checked).
 */
public final class ResultListener implements ActivityResultCallback<Boolean>, OnCompleteListener<String> {
    private static final String TAG = ResultListener.class.getSimpleName();
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d(TAG, "Notification permission granted: " + granted);
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.e(TAG, "getToken: " + task.getException());
            return;
        }
        UserDataStore.INSTANCE.getEndpointArn(new ActionHandler(task.getResult(), 0));
    }
}
