/*
 * Serves as one shared callback object for many interfaces, with kind and target fixed at
 * construction. a buffers timed samples or forwards events, and onRefresh reloads a fragment's
 * list off the main thread. c handles the outcome of an o_2 task or counts down a latch, and d
 * runs SQLite transactions on the k_2 store. invoke copies values from target into listener
 * events, and y stores a completer and returns a label. The same kind number can mean different
 * jobs in different methods.
 */
package app.tasks;

import B1.n_2;
import B1.w_2;

import C5.F_2;

import D4.o_2;

import app.account.listeners.RefreshableListFragment;

import H.y_2;

import N0.G_2;
import N0.W_2;

import O.j_2;

import Q1.D_2;

import W3.k_2;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.Metadata;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ListObserver;
import app.viewmodel.MainViewModel;

import c6.r_2;

import com.evdazo.wfa.frontend.views.fragments.NewsFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import k5.K_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Most interface methods switch on kind and cast target (and often the event) to the type that
 * kind expects, so a kind paired with the wrong target fails with ClassCastException.
 */
public final class TaskHandler
        implements D_2,
        j_2,
        j5.h,
        D4.a_2,
        SwipeRefreshLayout.OnRefreshListener,
        androidx.activity.result.ActivityResultCallback,
        Q0.c_2,
        Q0.j_2,
        X4.h,
        X3.b_2,
        androidx.media3.ui.PlayerView.ControllerVisibilityListener {
    /**
     * A kind with no case in a method takes that method's default branch, so kind 23 set by the
     * five-argument constructor reaches invoke's default.
     */
    public final int kind;
    public final Object target;

    @Override
    public void a(Object event) {
        switch (kind) {
            // Every sample is appended to extractor.d, but it goes on to c only when k equals the
            // sentinel value or the sample time is at or past k. With k = 1000, a sample at 500 is
            // only stored, while one at 1000 is also passed on.
            case 9 -> {
                E1.h extractor = (E1.h) target;
                E1.a_2 timedCues = (E1.a_2) event;
                extractor.getClass();
                long dtsUs = timedCues.b;
                extractor.b.getClass();
                byte[] bytes = j6.b_2.p(timedCues.a, timedCues.c);
                E1.g_2 sample = new E1.g_2(bytes, dtsUs);
                extractor.d.add(sample);
                if (extractor.k == -9223372036854775807L || timedCues.b >= extractor.k) {
                    extractor.c(sample);
                }
            }
            // Every kind except 9 forwards the event to target's a.
            default -> ((K_2) target).a((E1.a_2) event);
        }
    }

    @Override
    public Object apply_2(Object response) {
        ((n_2) target).getClass();
        // The response is returned unchanged. The cast throws ClassCastException if it is not a
        // w_2, and getClass() throws NullPointerException if target is null.
        return (w_2) response;
    }

    @Override
    public void onRefresh() {
        // Kind 6 means a RefreshableListFragment target, loader 5 and observer mode 0. Any other
        // kind means a NewsFragment target, loader 3 and mode 1.
        MainViewModel viewModel = kind == 6 ? ((RefreshableListFragment) target).viewModel : ((NewsFragment) target).viewModel;
        viewModel.getClass();
        // The loader runs on the io scheduler, and the result is delivered on the main thread to
        // the observer holding the view model.
        Single<Object> source = Single.fromCallable(new F7.CloudListLoader(kind == 6 ? 5 : 3)).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ListObserver observer = new ListObserver(viewModel, kind == 6 ? 0 : 1);
        source.observeOn(scheduler).subscribe(observer);
    }

    @Override
    public Object c(o_2 task) {
        return switch (kind) {
            case 4 -> {
                boolean enqueued = true;
                F_2 sender = (F_2) target;
                sender.getClass();

                // The j() branch logs h()'s b, deletes its file c and yields true, and a failed
                // delete only changes the log message. The other branch logs g() and yields false.
                if (task.j()) {
                    C5.c_2 report = (C5.c_2) task.h();
                    z5.c_2 logger = z5.c_2.a;
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                    File reportFile = report.c;
                    if (reportFile.delete()) {
                        logger.c("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.g("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
                    enqueued = false;
                }

                yield enqueued;
            }
            default -> {
                ((CountDownLatch) target).countDown();
                yield null;
            }
        };
    }

    public TaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object d() {
        Object result = target;
        switch (kind) {
            case 25 -> {
                k_2 store = (k_2) ((W3.c_2) result);
                store.getClass();
                final int metricsFlag = S3.a_2.e;
                r_2 collector = new r_2(6);

                final HashMap map = new HashMap();
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // The rows are consumed through H.c_2 with store, map and collector. The
                    // commit is marked only if z returns, so an exception rolls the transaction
                    // back, and finally still ends it after the return.
                    result = (S3.a_2) k_2.z(
                            db.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new H.c_2(store, map, collector, 6));
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
            case 26 -> {
                k_2 store = (k_2) ((W3.d_2) result);
                // This gives the cutoff time: with e.a() = 10000 and m.d = 3000, the cutoff is
                // 7000, and events with timestamp_ms below 7000 are counted per transport_name,
                // passed to W3.g_2 and then deleted.
                long maxMs = store.e.a() - store.m.d;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    String[] selectionArgs = {String.valueOf(maxMs)};
                    k_2.z(
                            db.rawQuery(
                                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                    selectionArgs),
                            new W3.g_2(0, store));
                    // The count and the delete use the same argument inside one transaction, and
                    // the number of deleted rows is the result.
                    int delete = db.delete("events", "timestamp_ms < ?", selectionArgs);
                    db.setTransactionSuccessful();
                    return delete;
                } finally {
                    db.endTransaction();
                }
            }
            case 27 -> {
                k_2 store = (k_2) ((V3.i)result).i;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // Clearing the dropped-event table and stamping the upload time with the
                    // current e.a() value commit together or not at all.
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db
                    .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.a())
                    .execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
            default -> {
                V3.j_2 initializer = (V3.j_2) result;
                // Each P3.j_2 returned by d is passed to c.a with 1 and false, and the result is
                // null.
                for (P3.j_2 context : (Iterable<P3.j_2>) ((k_2) initializer.b).d(new V0.c_2(24))) {
                    initializer.c.a(context, 1, false);
                }

                return null;
            }
        }
    }

    /** Kind 0: the player's back button shows and hides with its controls. */
    @Override
    public void onVisibilityChanged(int visibility) {
        ((android.widget.ImageButton) target).setVisibility(visibility);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 8 -> {
                Boolean isGranted = (Boolean) result;
                QRFragment qRFragment = (QRFragment) target;
                qRFragment.getClass();
                // Only an explicit FALSE shows the toast, so TRUE or null shows nothing.
                if (Boolean.FALSE.equals(isGranted)) {
                    Toast.makeText(qRFragment.requireContext(), "Camera permission is required.", Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                ActivityResult activityResult = (ActivityResult) result;
                Function1 callback = (Function1) target;
                // This throws when the callback is null, so invoke is never reached with a null
                // callback.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(activityResult);
            }
        }
    }

    @Override
    public void invoke(Object event) {
        switch (kind) {
            // Kinds 15 and 18 both call G, 15 with target itself and 18 with target's b.J0.
            case 15 -> ((N0.K_2) event).G((N0.D_2) target);
            case 16 -> ((N0.K_2) event).z((W_2) target);
            case 17 -> ((N0.K_2) event).x((P0.c_2) target);
            case 18 -> ((N0.K_2) event).G(((U0.D_2) target).b.J0);
            case 19 -> ((N0.K_2) event).j((Metadata) target);
            case 21 -> ((V0.j_2) ((V0.b_2) event)).n = (G_2) target;
            case 22 -> {
                V0.j_2 p = ((V0.j_2) ((V0.b_2) event));
                // Both offsets are added to what x and y already hold, so repeated events add up:
                // x = 10 with g_3 = 5 becomes 15.
                p.x = p.x + ((U0.f_2) target).g_3;
                p.y += ((U0.f_2) target).e;
            }
            default -> {
                V0.j_2 p = ((V0.j_2) ((V0.b_2) event));
                p.getClass();
                // Every kind without its own case, kind 23 included, sets v from target's a.
                p.v = ((b1.w_2) target).a;
            }
        }
    }

    /**
     * Only i and flushingRunnable are kept, as kind and target.
     */
    public TaskHandler(V0.a_2 listener, Object flushingRunnable, int i) {
        this.kind = i;
        this.target = flushingRunnable;
    }

    /**
     * Kind is fixed at 23 and b1.w_2 is kept as target, which is the type invoke's default branch
     * casts to.
     */
    public TaskHandler(V0.a_2 listener, b1.r_2 flushingRunnable, b1.w_2 target, IOException error, boolean finishedLoading) {
        this.kind = 23;
        this.target = target;
    }

    @Override
    public Object y(O.i completer) {
        return switch (kind) {
            case 1 -> {
                A.a_2 executor = A.l_2.i();
                o5.c_2 future = (o5.c_2) target;
                // The future and completer go to B.f_2.g with false and the executor from
                // A.l_2.i(). The label includes the future's toString().
                B.f_2.g(false, future, completer, executor);
                yield "nonCancellationPropagating[" + future + "]";

            }
            case 3 -> {
                C.n_2 processor = (C.n_2) target;
                // The completer is stored while holding processor.b, so other code locking b sees
                // either the old completer or the new one.
                synchronized (processor.b) {
                    processor.h_2 = completer;
                    yield "YuvToJpegProcessor-close";
                }
            }
            default -> {
                y_2 implementation = (y_2) target;
                // The completer is stored through k.set, and the returned string only names this
                // wait.
                implementation.k.set(completer);
                yield "textureViewImpl_waitForNextFrame";
            }
        };
    }
}
