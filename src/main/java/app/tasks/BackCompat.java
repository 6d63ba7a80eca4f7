/*
 * Thin static wrappers over the platform's typed-extra and back-dispatch APIs. They let callers
 * read a Messenger or ChecklistType from an Intent, cast an object to a back callback, and
 * register it.
 */
package app.tasks;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;

import java.io.Serializable;

public abstract class BackCompat {

    public static Object getClientMessenger(Intent intent) {
        // Uses the class-typed overload, so the result is a Messenger or null when the extra is
        // absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static OnBackInvokedCallback asBackCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }

    public static Serializable getChecklistType(Intent intent) {
        // Reads the "type" extra with the class-typed overload, expecting a ChecklistType.
        return intent.getSerializableExtra("type", ChecklistType.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback createBackCallback) {
        // Overlay priority makes this callback handle back gestures ahead of callbacks registered
        // at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, createBackCallback);
    }
}
