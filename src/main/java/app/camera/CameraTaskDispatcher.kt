package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.util.Log
import android.view.Surface
import app.session.UserDataStore
import app.session.UserSession
import app.viewmodel.PasswordViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import camera2.Camera2Camera
import camera2.CameraAvailabilityCallback
import camera2.CaptureSession
import camera2.InternalState
import com.google.android.material.textview.MaterialTextView
import com.evdazo.wfa.backend.table.WFAUsers
import com.google.android.gms.common.internal.Preconditions
import compat.AvailabilityCallbackWrapper
import compat.CallbackRegistry
import compat.CameraAccessFailure
import compat.CameraDevices
import compat.ExecutorStateCallback
import concurrent.Completer
import core.Checks
import core.RequestCancelledException
import disposables.Disposable
import events.LoginEvent
import executors.CallbackExecutor
import flow.Flow
import flow.FlowCollector
import flow.catchErrors
import futures.FutureCallback
import listenable.CancellableFuture
import observers.SingleObserver
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Plays one of several roles chosen by kind. The constructors fix kind and fill owner and
 * delegate, and every callback below switches on kind to decide how to cast those two fields. A
 * method called on an instance built for a different role fails on its first cast.
 */
class CameraTaskDispatcher @JvmOverloads constructor(
    @JvmField
    val kind: Int,
    @JvmField
    var owner: Any? = null,

    ) : FutureCallback, SingleObserver, Flow {

    /**
     * Second role-dependent slot: Resources for kind 0, the list view for kind 2, the
     * CameraManager for kind 5, and the Disposable once onSubscribe has run.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Resource lookup role used by getStringResource: delegate keeps the context's Resources and
     * owner keeps a package name.
     */
    constructor(context: Context) : this(kind = 0) {
        Preconditions.checkNotNull(context)
        val resources = context.resources
        this.delegate = resources

        // The package name is the one that owns this resource id, so later name lookups search
        // that package.
        owner = resources.getResourcePackageName(2132017240)
    }

    /**
     * Only the list view and the text view are stored; the ConstraintLayout argument is not kept.
     */
    constructor(owner: ConstraintLayout, delegate: RecyclerView, tmp: MaterialTextView) : this(kind = 2) {
        this.delegate = delegate
        this.owner = tmp
    }

    constructor(delegate: Any?, kind: Int, owner: Any?) : this(kind = kind, owner = owner) {
        this.delegate = delegate
    }

    /**
     * Same assignments as the three-argument form, with owner and delegate taken in the opposite
     * order.
     */
    constructor(owner: Any?, delegate: Any?, kind: Int, flag: Boolean) : this(kind = kind, owner = owner) {
        this.delegate = delegate
    }

    /**
     * Camera access role (kind 5): delegate becomes the system CameraManager and owner the
     * registry whose handler and callback map the camera methods share.
     */
    constructor(context: Context, l1: CallbackRegistry) : this(kind = 5) {
        this.delegate = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        this.owner = l1
    }

    private fun ignoreFailure(e: Throwable) {}

    /**
     * Casts delegate to Disposable, so it only succeeds after onSubscribe has stored one there;
     * before that delegate holds another role's object or null and the cast throws.
     */
    override fun dispose() {
        when (kind) {
            7 -> { (delegate as Disposable).dispose() }
            else -> { (delegate as Disposable).dispose() }
        }
    }

    /**
     * Future success handler: kind 3 releases a capture session, kind 4 frees a surface pair, and
     * any other kind completes the Completer in delegate.
     */
    override fun onSuccess(v: Any?) {
        when (kind) {
            3 -> {
                onSessionReleased()
            }

            // Needs delegate to hold the Surface and owner the SurfaceTexture; both are released.
            4 -> {
                (delegate as Surface).release()
                (owner as SurfaceTexture).release()
            }

            else -> {
                // Completes with null as the value; the boolean returned by set is handed to
                // Checks.checkState.
                Checks.checkState(null, (delegate as Completer).set(null))
            }

        }
    }

    /**
     * Drops the finished session from the camera's released set and, if the camera is winding
     * down, may close its device.
     */
    private fun onSessionReleased() {
        val camera = owner as Camera2Camera
        camera.releasedSessions.remove(delegate as CaptureSession)
        val state = camera.state
        when (state) {
            InternalState.REOPENING, InternalState.CLOSING, InternalState.RELEASING -> {
                // While reopening, the device is only closed after an error
                if (state == InternalState.REOPENING && camera.errorCode == 0) return
                // The device field is set to null after closing, so a later session release finds
                // null and does not close the same device again.
                if (camera.canCloseDevice()) {
                    val cameraDevice = camera.cameraDevice
                    if (cameraDevice != null) {
                        CameraDevices.close(cameraDevice)
                        camera.cameraDevice = null
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 5 only; a CameraAccessException from the manager is rethrown as a CameraAccessFailure
     * built from it.
     */
    @Throws(CameraAccessFailure::class)
    fun getCharacteristics(s1: String): CameraCharacteristics {
        try {
            return (delegate as CameraManager).getCameraCharacteristics(s1)
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure.from(e)
        }
    }

    /**
     * Kind 0 only: resolves a string resource by name in the package stored in owner.
     * getIdentifier returns 0 for an unknown name, and that case gives null instead of throwing.
     */
    fun getStringResource(s1: String?): String? {
        val resourcePackageName: String = owner as String
        val resources: Resources = delegate as Resources
        @SuppressLint("DiscouragedApi") val resourceId =
            resources.getIdentifier(s1, "string", resourcePackageName)
        if (resourceId == 0) {
            return null
        }
        return resources.getString(resourceId)
    }

    /**
     * Stores the subscription so that dispose, reached from onValue and onError, can end it.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            7 -> {
                this.delegate = disposable
            }
            else -> {
                this.delegate = disposable
            }
        }
    }

    /**
     * Kind 5 only. Both arguments are null-checked first, which keeps the !! below from failing.
     * The callback and executor are wrapped together, and the manager delivers to that wrapper on
     * the registry's handler.
     */
    @SuppressLint("MissingPermission")
    @Throws(CameraAccessFailure::class)
    fun openCamera2(
        s1: String,
        executor: Executor?,
        callback: CameraDevice.StateCallback?
    ) {
        Objects.requireNonNull(executor)
        Objects.requireNonNull(callback)
        val wrappedCallback = ExecutorStateCallback(executor!!, callback!!)
        val registry = owner as CallbackRegistry
        try {
            (delegate as CameraManager).openCamera(s1, wrappedCallback, registry.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure.from(e)
        }
    }

    /**
     * The lookup or creation happens under the map's lock, so one callback always maps to one
     * wrapper. Registering the same callback twice passes that same wrapper again. Registration
     * itself runs outside the lock.
     */
    fun addAvailabilityListener(executor: CallbackExecutor,
                                availabilityCallback: CameraAvailabilityCallback) {
        val registry = owner as CallbackRegistry
        val wrapper = synchronized(registry.callbacks) {
            var existing = registry.callbacks.get(availabilityCallback) as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, availabilityCallback)
                registry.callbacks.put(availabilityCallback, existing)
            }
            existing
        }
        (delegate as CameraManager).registerAvailabilityCallback(
            wrapper,
            registry.handler
        )
    }

    /**
     * Removes the callback's wrapper from the map, sets disabled under the wrapper's own lock,
     * then unregisters it. A null callback or one that was never added returns before
     * unregistering.
     */
    fun removeAvailabilityListener(callback: CameraManager.AvailabilityCallback?) {
        var removedCallback: AvailabilityCallbackWrapper? = null
        if (callback != null) {
            val registry = owner as CallbackRegistry
            synchronized(registry.callbacks) {
                removedCallback = registry.callbacks.remove(callback) as AvailabilityCallbackWrapper?
            }
        }

        val wrapper: AvailabilityCallbackWrapper? = removedCallback
        if (wrapper != null) {
            // Mark the wrapper as disabled before it is unregistered
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }

        // Only a tracked callback is unregistered
        (delegate as CameraManager).unregisterAvailabilityCallback(wrapper ?: return)
    }

    /**
     * Kind 3 ignores the failure and kind 4 treats it as impossible and throws. Other kinds cancel
     * the CancellableFuture in owner with cancel(false) when the failure is a
     * RequestCancelledException; otherwise they complete the Completer with null, as onSuccess
     * does.
     */
    override fun onFailure(t: Throwable) {
        when(kind){
            3 -> return
            4 -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?",
                t
            )
            else -> {
                Checks.checkState(null, if (t is RequestCancelledException) (owner as CancellableFuture).cancel(false) else
                    (delegate as Completer).set(null))
            }

        }
    }

    /**
     * Kind 7 marks the repository's completed value true. Other kinds treat v as a user record and
     * copy its id, name and headshot into the session. They then persist the id, store the cached
     * password unless the view model already has one, post a LoginEvent and dispose.
     */
    override fun onValue(v: Any?) {
        when(kind){
            7 -> {
                (owner as com.evdazo.wfa.frontend.data.ChecklistRepository).completed.setValue(true)
                dispose()
            }
            else -> {
                val user: WFAUsers = v as WFAUsers
                UserSession.INSTANCE.setUserID(user.ic)
                UserSession.INSTANCE.setName(user.name)
                UserSession.INSTANCE.setHeadshot(user.headshot)
                UserDataStore.INSTANCE.updateLoggedInID(user.ic)
                // owner must be the session handler whose own owner is the view model and whose
                // cache holds the password string.
                val prompt = owner as app.cognito.session.CognitoSessionHandler
                val viewModel = prompt.owner as PasswordViewModel
                if(!viewModel.passwordStored) {
                    UserDataStore.INSTANCE.updatePassword(prompt.cache as String)
                }
                val payload = com.bumptech.glide.c_2(21)
                val event = LoginEvent()
                event.payload = payload
                viewModel.loginEvent.setValue(event)
                // Disposing after one value ends the subscription stored by onSubscribe.
                dispose()
            }
        }
    }

    /**
     * Both branches log the error and dispose; kind 7 also sets completed to false first.
     */
    override fun onError(e: Throwable?) {
        when(kind){
            7 -> {
                (owner as com.evdazo.wfa.frontend.data.ChecklistRepository).completed.setValue(false)
                Log.e("q", "onError: $e")
                dispose()
            }
            else -> {
                Log.e("f", "onError: $e")
                dispose()
            }
        }
    }

    /**
     * Collects the upstream flow held in delegate through catchErrors. A non-null cause runs the
     * handler lambda in owner, with collector as receiver and the cause as argument; a null cause
     * skips the handler.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector) {
        val cause = catchErrors(delegate as Flow, collector)
        if (cause != null) {
            (owner as suspend FlowCollector.(Throwable) -> Unit)
                .invoke(collector, cause)
        }
    }

    /**
     * Kind 1 holds a range: delegate is the lower bound and owner the upper. For example, 1 and 5
     * print Bounds{lower=1 upper=5}.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                return ("Bounds{" +
                        "lower=" + delegate +
                        " upper=" + owner + "}")
            }

            else -> return super.toString()
        }

    }

}
