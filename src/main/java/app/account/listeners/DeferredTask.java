/*
 * Packs many unrelated deferred actions into one Runnable. The kind fixed at construction picks a
 * case in run, and target is cast to the type that case expects; AccountFocusListener, for
 * example, posts kind 0 to the main looper to expand the account sheet. The cases cover UI and
 * lifecycle nudges, run-once pending actions, counters that release or drain something when they
 * reach zero, saving a queue to SharedPreferences, surface teardown, an activity recreate with a
 * reflective relaunch path below API 28, and an emoji metadata load. This object never changes its
 * own fields; every case acts only on its target.
 */
package app.account.listeners;

import playback.PlaybackController;
import playback.PlaybackMonitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.Y_2;
import androidx.media3.ui.PlayerView;

import actions.ActionHolder;
import actions.PendingAction;
import analytics.EventCollector;
import analytics.PlaybackEventTime;
import analytics.ReleaseEvent;
import buffers.BufferUtils;
import cameras.CameraOpenState;
import cameras.CameraStateCallback;
import clients.ClientWrapper;
import concurrent.CancellableTask;
import concurrent.CleanupTask;
import connections.Connection;
import controls.ControlPanel;
import controls.ControlState;
import core.IntentTimeout;
import core.MissionBinding;
import counters.PendingCounter;
import dispatch.DispatchTask;
import typefaces.FontResult;
import inputs.FocusIconHandler;
import loading.LoadCallback;
import metadata.MetadataReader;
import players.SurfaceListener;
import queue.PersistedQueue;
import recreation.RecreateHelper;
import recreation.RecreationCallbacks;
import refcount.RefCounter;
import sessions.Registration;
import sessions.RegistrationListener;
import sessions.ResultSink;
import app.tasks.TaskHandler;
import tracing.TraceSupport;
import typefaces.TypefaceSupport;
import video.SurfaceState;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runnable shared by many call sites; {@code kind} selects what runs. */
public final class DeferredTask implements Runnable {

    /**
     * Selects the case in run. Any value without its own case falls to the default branch, which
     * expects a FocusIconHandler.
     */
    public final int kind;
    /**
     * Cast without a check to the type of the chosen case, so a mismatch throws ClassCastException
     * only when run executes.
     */
    public final Object target;

    public DeferredTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads emoji metadata for an o_2 loader and reports to its LoadCallback B while holding lock
     * m. It returns at once if B is already null. Otherwise it fetches the font, builds a
     * typeface, maps the font file read-only, parses the metadata and passes the result to
     * onLoaded. Any Throwable along the way goes to onFailed instead. Both paths end with
     * loader.a(), called after the lock is released.
     */
    private void loadEmojiMetadata() {
        final androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
        synchronized (loader.m) {
            // Without a callback there is nowhere to deliver a result, so the fetch is skipped
            // entirely.
            if (loader.B == null) {
                return;
            }
        }
        try {
            final FontResult fontResult = loader.d();
            final int statusCode = fontResult.statusCode;
            if (statusCode == 2) {
                // waits for any current holder of the lock
                synchronized (loader.m) {}
            }
            // Only status 0 continues. Any other status, including 2 after the wait above, becomes
            // a RuntimeException that the outer catch passes to onFailed.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            final MissionBinding metadataRepo;
            try {
                final int traceMarker = TraceSupport.marker;
                // The two trace sections nest and close in reverse order in the finally blocks, so
                // an exception in either stage still ends both.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final Context context = loader.b;
                final FontResult[] fontResults = {fontResult};
                final Typeface typeface = TypefaceSupport.impl.createFromResults(context, fontResults, 0);
                final MappedByteBuffer buffer = BufferUtils.mapReadOnly(loader.b, fontResult.uri);
                // A null from either the typeface or the mapped buffer is reported as one failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new MissionBinding(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock instead of reusing the first check. If it
            // has become null meanwhile, the loaded result is dropped.
            synchronized (loader.m) {
                final LoadCallback callback = loader.B;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.a();
        } catch (final Throwable t) {
            synchronized (loader.m) {
                final LoadCallback callback = loader.B;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.a();
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final AccountFragment accountFragment = (AccountFragment) this.target;
                // Expands the sheet fully. AccountFocusListener posts this 50 ms after its view
                // gains focus.
                BottomSheetBehavior.from(accountFragment.sheetBinding.listContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 1: {
                // Runs the pending action at most once, since it is cleared only after perform
                // returns. If perform throws, pending stays set, so a later run tries it again.
                final ActionHolder holder = (ActionHolder) this.target;
                final PendingAction pending = holder.pending;
                if (pending != null) {
                    pending.perform();
                    holder.pending = null;
                }
                return;
            }
            case 2: {
                final DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                deviceAuthDialog.g0();
                return;
            }
            case 4: {
                ((ControlState) this.target).apply(false);
                return;
            }
            case 5: {
                ((ControlPanel) this.target).refresh();
                return;
            }
            case 6: {
                ((PlayerView) this.target).invalidate();
                return;
            }
            case 7: {
                final EventCollector collector = (EventCollector) this.target;
                final PlaybackEventTime eventTime = collector.currentEventTime();
                // The release event is sent before the listener set is released, so listeners
                // still receive it.
                collector.sendEvent(eventTime, 1028, new ReleaseEvent(eventTime));
                collector.listeners.release();
                return;
            }
            case 8: {
                final ClientWrapper client = (ClientWrapper) this.target;
                final TaskHandler handler = new TaskHandler(28, client);
                ((Connection) client.delegate).submit(handler);
                return;
            }
            case 9: {
                final PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                // 300000 ms is five minutes. At 300000 or more the controller is flagged timed out
                // and the count restarts at 0; at 299999 nothing changes.
                if (monitor.elapsedMillis >= 300000L) {
                    ((PlaybackController) monitor.host.owner).timedOut = true;
                    monitor.elapsedMillis = 0L;
                }
                return;
            }
            case 10: {
                final Registration registration = (Registration) this.target;
                // The released flag makes this idempotent: a second run finds it set and skips the
                // listener call and the removal, so each key is reported once.
                if (!registration.released) {
                    final RegistrationListener listener = registration.listener;
                    if (listener != null) {
                        listener.onReleased(registration.key);
                    }
                    registration.owner.registrations.remove(registration);
                    registration.released = true;
                }
                return;
            }
            case 11: {
                ((ResultSink) this.target).deliver(null);
                return;
            }
            case 12: {
                final Activity activity2 = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity2.isFinishing()) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 up, a plain recreate is used with no hooks.
                    if (sdkInt >= 28) {
                        final Class threadClass = RecreateHelper.threadClass;
                        activity2.recreate();
                    } else {
                        final Class threadClass = RecreateHelper.threadClass;
                        // On API 26 and 27 the reflective relaunch needs relaunchMethod. Below 26,
                        // recreate runs with the hook wrapped around it. Either way at least one
                        // hook method must exist; otherwise control goes straight to the plain
                        // recreate at the end.
                        final boolean relaunch = sdkInt == 26 || sdkInt == 27;
                        final Method relaunchMethod = RecreateHelper.relaunchMethod;
                        if ((!relaunch || relaunchMethod != null)
                                && (RecreateHelper.hookMethod != null || RecreateHelper.legacyHookMethod != null)) {
                            try {
                                final Object token = RecreateHelper.tokenField.get(activity2);
                                // A null token or main-thread object skips the hooked path and
                                // falls through to the plain recreate.
                                if (token != null) {
                                    final Object mainThread = RecreateHelper.mainThreadField.get(activity2);
                                    if (mainThread != null) {
                                        final Application application2 = activity2.getApplication();
                                        // The callbacks are registered before the relaunch so they
                                        // see the new activity's lifecycle. The task carrying the
                                        // token is queued on the main handler before the relaunch
                                        // call is made.
                                        final RecreationCallbacks callbacks2 = new RecreationCallbacks(activity2);
                                        application2.registerActivityLifecycleCallbacks(callbacks2);
                                        final Handler mainHandler = RecreateHelper.mainHandler;
                                        mainHandler.post(new DispatchTask(callbacks2, 8, token));
                                        try {
                                            if (relaunch) {
                                                // The relaunch is invoked reflectively on the
                                                // main-thread object, with the activity's token and
                                                // fixed null, 0 and false values for the remaining
                                                // arguments.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE,
                                                        null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity2.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so the cleanup is queued even
                                            // when the relaunch call throws.
                                            mainHandler.post(new CleanupTask(application2, 8, callbacks2));
                                        }
                                        // Returning here prevents a second, plain recreate after
                                        // the hooked one.
                                        return;
                                    }
                                }
                            } catch (final Throwable t) {
                                // any failure falls back to a plain recreate below
                            }
                        }
                        // Reached when a hook is missing, a reflected value is null, or any
                        // reflective step threw.
                        activity2.recreate();
                    }
                }
                return;
            }
            case 13: {
                final PendingCounter counter = (PendingCounter) this.target;
                // Each run consumes one pending unit under the lock and does nothing after
                // shutdown. For example, 1 pending becomes 0 and drains; 0 becomes -1 and records
                // an IllegalStateException without draining.
                synchronized (counter.lock) {
                    if (!counter.shutDown) {
                        final long remaining = counter.pendingCount - 1L;
                        counter.pendingCount = remaining;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                final IllegalStateException error = new IllegalStateException();
                                synchronized (counter.lock) {
                                    counter.error = error;
                                }
                            } else {
                                counter.drain();
                            }
                        }
                    }
                }
                return;
            }
            case 14: {
                ((androidx.activity.j_2) this.target).invalidateOptionsMenu();
                return;
            }
            case 15: {
                final androidx.activity.i holder = (androidx.activity.i) this.target;
                // Same run-once pattern as kind 1: e is cleared only after run returns without
                // throwing.
                final Runnable pending = holder.e;
                if (pending != null) {
                    pending.run();
                    holder.e = null;
                }
                return;
            }
            case 16: {
                androidx.activity.k_2.a((androidx.activity.k_2) this.target);
                return;
            }
            case 17: {
                final CameraStateCallback stateCallback = (CameraStateCallback) this.target;
                // Only a camera still pending open is retried. In any other state the post is a
                // no-op, so one that arrives after the camera has moved on changes nothing.
                if (stateCallback.camera.state == CameraOpenState.PENDING_OPEN) {
                    stateCallback.camera.tryOpen(false);
                }
                return;
            }
            case 18: {
                ((CancellableTask) this.target).cancel(true);
                return;
            }
            case 19: {
                loadEmojiMetadata();
                return;
            }
            case 20: {
                final ArrayList list = (ArrayList) this.target;
                Y_2.a(4, list);
                return;
            }
            case 22: {
                final androidx.lifecycle.H_2 lifecycleOwner = (androidx.lifecycle.H_2) this.target;
                final int resumedCount = lifecycleOwner.e;
                final androidx.lifecycle.v_2 registry = lifecycleOwner.s;
                // Both checks run in one call. When e and b are both 0, a single run sends
                // ON_PAUSE and then ON_STOP, in that order.
                if (resumedCount == 0) {
                    lifecycleOwner.l = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (lifecycleOwner.b == 0 && lifecycleOwner.l) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    lifecycleOwner.m = true;
                }
                return;
            }
            case 23: {
                final PersistedQueue queue = (PersistedQueue) this.target;
                // The deque's monitor is held while it is serialized, so the saved string reflects
                // one snapshot. Each item is followed by the separator: items a and b with
                // separator ',' are saved as 'a,b,', and an empty queue saves an empty string.
                synchronized ((ArrayDeque) queue.items) {
                    final SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    final String key = (String) queue.key;
                    final StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        builder.append((String) queue.separator);
                    }
                    // commit writes synchronously on the calling thread, unlike apply.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 24: {
                final IntentTimeout timeout = (IntentTimeout) this.target;
                final StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(timeout.intent.getAction());
                sb.append(" finishing.");
                Log.w("FirebaseMessaging", sb.toString());
                // The completion is resolved with null after the warning, so the intent is treated
                // as finished even though processing timed out.
                timeout.completion.setResult(null);
                return;
            }
            case 25: {
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            }
            case 27: {
                final RefCounter refCounter = (RefCounter) this.target;
                // Decrements once per run. Exactly 0 releases the resource; below 0 it throws with
                // the stored count, for example -1, which stays in count.
                final int count = refCounter.count - 1;
                refCounter.count = count;
                if (count <= 0) {
                    if (count < 0) {
                        throw new IllegalStateException(String.valueOf(refCounter.count));
                    }
                    refCounter.resource.release();
                }
                return;
            }
            case 28: {
                final SurfaceState state = (SurfaceState) this.target;
                final Surface surface = state.surface;
                // Each listener's player is detached from the surface before the texture and
                // surface are released.
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) state.listeners) {
                        listener.player.setVideoSurface(null);
                    }
                }
                final SurfaceTexture texture = state.surfaceTexture;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared last, so a second run finds nothing left to release.
                state.surfaceTexture = null;
                state.surface = null;
                return;
            }
            default: {
                ((FocusIconHandler) this.target).setIconVisible(true);
                return;
            }
        }
    }
}
