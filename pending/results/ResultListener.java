// Compile-time placeholder, not app code: MainActivity needs results.ResultListener (kind 4, the notification
// permission answer; kind 5, the push token), which issue 12 writes. Delete this file then.
package results;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultListener implements ActivityResultCallback<Boolean>, OnCompleteListener<String> {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }

    @Override
    public void onComplete(Task<String> task) {
    }
}
