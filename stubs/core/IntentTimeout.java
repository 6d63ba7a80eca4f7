// Plain stand-in for Firebase messaging's intent-processing timeout, which only DeferredTask's library cases use (nothing in the app starts them):
// intent, completion.
package core;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentTimeout {
    public Intent intent;
    public TaskCompletionSource<Void> completion;
}
