/*
 * Keeps a Bundle in SharedPreferences as JSON text, queues and sends Android Messages, refreshes
 * an auth session under a coroutine mutex, and answers Cognito sign-in callbacks. loadBundle fills
 * cache from preferences on its first call and saveBundle overwrites both the stored text and
 * cache, so the two stay in step. processPendingMessages locks the mutex, calls refreshSession and
 * then completes the pending job, in that order. For sign-in, getAuthenticationDetails supplies
 * the stored username and password, and Cognito then calls onSuccess, onFailure or
 * authenticationChallenge, which report through the view model's passwordState.
 */
package app.cognito.session

import android.os.Bundle
import android.os.Message
import android.util.Log

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.google.android.gms.internal.measurement.F4_2

import app.camera.ArgumentChecks
import app.camera.ResultCallback
import app.service.CloudBackend
import app.tasks.StartupTask
import app.viewmodel.PasswordViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import locking.CoroutineMutex
import jobs.ChannelJob
import jobs.CoroutineLauncher
import jobs.PendingState
import storage.AuthSessionRepository
import storage.RefreshBlock
import storage.SessionResult
import messaging.SendMessagesAction
import measurement.ClientConfig
import measurement.ClientContext
import measurement.FeatureFlags
import app.model.PasswordResult

import kotlin.coroutines.CoroutineContext

import java.util.Arrays
import java.util.concurrent.LinkedBlockingDeque

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The four untyped fields change role by constructor. With the ClientContext constructor they are
 * the prefs owner, prefs key, default Bundle and loaded Bundle. With the PasswordViewModel
 * constructor they are the view model, an unused key, username and password. Other methods cast them to yet
 * other types, so each instance must be used only by the methods that match how its fields were
 * set.
 */
class CognitoSessionHandler : AuthenticationHandler {
    /**
     * Cast to ClientContext by the bundle methods, to AuthSessionRepository by refreshSession and
     * to PasswordViewModel by onFailure and authenticationChallenge.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Read as the preferences key by the bundle methods, as a CoroutineMutex by
     * processPendingMessages and as a CoroutineContext by dispatchMessage.
     */
    @JvmField
    var key: Any? = null

    /**
     * Read as the fallback Bundle by loadBundle, as a ChannelJob by processPendingMessages and as
     * the username by getAuthenticationDetails.
     */
    @JvmField
    var defaults: Any? = null

    /**
     * Read as the loaded Bundle, as a message deque, as a list of pending tasks, or as the
     * password, depending on the method.
     */
    @JvmField
    var cache: Any? = null

    /**
     * offer never blocks, so when a bounded deque is full the message is logged and dropped, not
     * retried.
     */
    fun enqueueMessage(message: Message) {
        val message2 = "SessionLifecycleClient"
        if ((cache as LinkedBlockingDeque<Message?>).offer(message)) {
            Log.d(message2, "Queued message " + message.what + ". Queue size " + (cache as LinkedBlockingDeque<Message?>).size)
            return
        }
        Log.d(message2, "Failed to enqueue message " + message.what + ". Dropping.")
    }

    /**
     * Parses the stored text only while cache is null and then returns that same instance; the
     * text is a JSON array of objects with "n" for the name, "t" for the type code and "v" for the
     * value as a string.
     */
    fun loadBundle(): Bundle? {
        if (cache == null) {
            val context = owner as ClientContext
            val string = context.preferences().getString(key as String?, null)
            if (string != null) {
                try {
                    val bundle = Bundle()
                    val jsonArray = JSONArray(string)
                    var i = 0
                    while (i < jsonArray.length()) {
                        // Each entry has its own try, so a bad entry is reported and skipped while
                        // the rest still load.
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            // Each hash branch is confirmed by an equals check, so an unknown code
                            // stays -1 and reaches the else report; for example
                            // {"n":"count","t":"l","v":"42"} becomes putLong("count", 42).
                            var typeIndex = -1
                            val typeHash = type.hashCode()
                            if (typeHash == 100) {
                                if (type == "d") {
                                    typeIndex = 1
                                }
                            } else if (typeHash == 108) {
                                if (type == "l") {
                                    typeIndex = 2
                                }
                            } else if (typeHash == 115) {
                                if (type == "s") {
                                    typeIndex = 0
                                }
                            } else if (typeHash == 3352) {
                                if (type == "ia") {
                                    typeIndex = 3
                                }
                            } else if (typeHash == 3445 && type == "la") {
                                typeIndex = 4
                            }
                            when (typeIndex) {
                                0 -> bundle.putString(name, jsonObject.getString("v"))
                                1 -> bundle.putDouble(name, jsonObject.getString("v").toDouble())
                                2 -> bundle.putLong(name, jsonObject.getString("v").toLong())
                                3 -> {
                                    F4_2.a()
                                    // Array entries are restored only while the ARRAY_VALUES flag
                                    // is on; otherwise the entry is skipped with no error
                                    // reported.
                                    if ((context.service as ClientConfig).config.isEnabled(null, FeatureFlags.ARRAY_VALUES)) {
                                        // "v" holds JSON array text such as "[1, 2, 3]"; optInt
                                        // yields 0 for an element that is not a number.
                                        val intValues = JSONArray(jsonObject.getString("v"))
                                        val length = intValues.length()
                                        val ints = IntArray(length)
                                        for (index in 0 until length) {
                                            ints[index] = intValues.optInt(index)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                4 -> {
                                    F4_2.a()
                                    if ((context.service as ClientConfig).config.isEnabled(null, FeatureFlags.ARRAY_VALUES)) {
                                        val longValues = JSONArray(jsonObject.getString("v"))
                                        val length = longValues.length()
                                        val longs = LongArray(length)
                                        for (index in 0 until length) {
                                            longs[index] = longValues.optLong(index)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> context.logger().errors.reportValue(type, "Unrecognized persisted bundle type. Type")
                            }
                        } catch (e: JSONException) {
                            context.logger().errors.report("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            context.logger().errors.report("Error reading value from SharedPreferences. Value dropped")
                        }
                        i++
                    }
                    // Assigned only if the outer array parsed, even when every entry inside it was
                    // dropped.
                    cache = bundle
                } catch (e: JSONException) {
                    // Reached when the stored string is not a JSON array, and then no entry is
                    // kept.
                    context.logger().errors.report("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // With no stored string, or after a parse failure, the constructor's empty Bundle is
            // used, so later calls do not read preferences again.
            if (cache == null) {
                cache = defaults
            }
        }
        return cache as Bundle?
    }

    /**
     * A null bundle counts as empty, and an empty bundle removes the key rather than storing "[]".
     */
    fun saveBundle(bundle: Bundle?) {
        var savedBundle: Bundle? = bundle
        if (savedBundle == null) {
            savedBundle = Bundle()
        }
        val context = owner as ClientContext
        val editor = context.preferences().edit()
        val size = savedBundle.size()
        val preferenceKey = key as String?
        if (size == 0) {
            editor.remove(preferenceKey)
        } else {
            val jsonArray = JSONArray()
            for (name in savedBundle.keySet()) {
                val value = savedBundle.get(name)
                // Null values are left out of the JSON.
                if (value != null) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("n", name)
                        F4_2.a()
                        // With the flag off only String, Long and Double are kept; "v" is put
                        // before the type check, but the object is appended to the array only for
                        // those three types.
                        if (!(context.service as ClientConfig).config.isEnabled(null, FeatureFlags.ARRAY_VALUES)) {
                            jsonObject.put("v", value.toString())
                            if (value is String) {
                                jsonObject.put("t", "s")
                                jsonArray.put(jsonObject)
                            } else if (value is Long) {
                                jsonObject.put("t", "l")
                                jsonArray.put(jsonObject)
                            } else if (value is Double) {
                                jsonObject.put("t", "d")
                                jsonArray.put(jsonObject)
                            } else {
                                context.logger().errors.reportValue(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                            }
                        } else {
                            if (value is String) {
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "s")
                                jsonArray.put(jsonObject)
                            } else if (value is Long) {
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "l")
                                jsonArray.put(jsonObject)
                            } else if (value is IntArray) {
                                // Arrays.toString gives text like "[1, 2]", which loadBundle
                                // parses back with JSONArray.
                                jsonObject.put("v", Arrays.toString(value))
                                jsonObject.put("t", "ia")
                                jsonArray.put(jsonObject)
                            } else if (value is LongArray) {
                                jsonObject.put("v", Arrays.toString(value))
                                jsonObject.put("t", "la")
                                jsonArray.put(jsonObject)
                            } else if (value is Double) {
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "d")
                                jsonArray.put(jsonObject)
                            } else {
                                context.logger().errors.reportValue(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                            }
                        }
                    } catch (e: JSONException) {
                        context.logger().errors.reportValue(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            editor.putString(preferenceKey, jsonArray.toString())
        }
        // apply writes to disk in the background; setting cache next makes the new bundle visible
        // to loadBundle at once, including any values that could not be serialized.
        editor.apply()
        cache = savedBundle
    }

    // Runs the refresh once under the mutex, then completes the pending job.
    suspend fun processPendingMessages() {
        // Checked without the lock so a finished job returns at once, then checked again under the
        // lock so that only one caller runs the refresh.
        if ((defaults as ChannelJob).state() !is PendingState) {
            return
        }
        val mutex = key as CoroutineMutex
        mutex.lock()
        try {
            if ((defaults as ChannelJob).state() is PendingState) {
                refreshSession()
                (defaults as ChannelJob).complete(Unit)
            }
        } finally {
            // Unlocking in finally frees the mutex even if refreshSession throws; the job then
            // stays pending, so a later call tries again.
            mutex.unlock(null)
        }
    }

    /**
     * Drains every queued message, appends a new one with the given code, and hands the whole list
     * to SendMessagesAction, launched in a scope built from key.
     */
    fun dispatchMessage(messageCode: Int) {
        val messages = ArrayList<Message>()
        (cache as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        CoroutineLauncher.launch(CoroutineLauncher.scope(key as CoroutineContext), null, SendMessagesAction(this, messages, null), 3)
    }

    /**
     * With a non-empty task list the refresh runs as a RefreshBlock inside the coordinator's
     * runLocked; otherwise the state is read directly; either result is cast to SessionResult and
     * published to cachedState.
     */
    suspend fun refreshSession() {
        val pendingTasks = cache as List<*>?
        val repository = owner as AuthSessionRepository
        val result = if (pendingTasks != null && !pendingTasks.isEmpty()) {
            repository.coordinator().runLocked(RefreshBlock(repository, this, null))
        } else {
            AuthSessionRepository.readState(repository, false)
        }
        (owner as AuthSessionRepository).cachedState.update(result as SessionResult)
    }

    /**
     * StartupTask runs with the session on the io scheduler, and its result reaches
     * ResultCallback, which holds this handler, on the main thread.
     */
    override fun onSuccess(cognitoUserSession: CognitoUserSession?, cognitoDevice: CognitoDevice?) {
        val startupTask = StartupTask(7, cognitoUserSession)
        Single.fromCallable(startupTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultCallback(13, this))
    }

    /**
     * Uses the username and password from the four-argument constructor and ignores userId;
     * continueTask resumes sign-in, which leads to one of the other callbacks.
     */
    override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation, userId: String?) {
        val authenticationDetails = AuthenticationDetails(defaults as String?, cache as String?, null)
        authenticationContinuation.setAuthenticationDetails(authenticationDetails)
        authenticationContinuation.continueTask()
    }

    override fun onFailure(exception: Exception) {
        Log.e("f", "onFailure: " + exception.localizedMessage)
        // After logging, a null message ends the method; the checks that follow are separate ifs,
        // so a message holding several phrases sets passwordState more than once and the last
        // match wins.
        val message = exception.message ?: return
        val viewModel = owner as PasswordViewModel
        if (message.contains("Incorrect username or password")) {
            viewModel.passwordState.setValue(PasswordResult(2132017381))
        }
        if (message.contains("Missing required parameter USERNAME")) {
            viewModel.passwordState.setValue(PasswordResult(2132017504))
        }
        if (message.contains("Password does not conform to policy: Password not long enough")) {
            viewModel.passwordState.setValue(PasswordResult(2132017510))
        }
    }

    override fun authenticationChallenge(
        challengeContinuation: ChallengeContinuation
    ) {
        // Only this challenge name is acted on; the continuation is kept in CloudBackend for a
        // later step, and a result with verified set to true tells observers of passwordState.
        if (challengeContinuation.challengeName.equals("NEW_PASSWORD_REQUIRED")) {
            CloudBackend.INSTANCE.setNewPasswordContinuation(challengeContinuation as NewPasswordContinuation)
            val results = (owner as PasswordViewModel).passwordState
            val passwordResult = PasswordResult()
            passwordResult.verified = true
            results.setValue(passwordResult)
        }
    }

    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
    }

    /**
     * cache starts as null, so the first loadBundle call reads preferences; defaults becomes a
     * fresh empty Bundle.
     */
    constructor(context: ClientContext?, clientConfigKey: String?) {
        owner = context
        // The key is passed to ArgumentChecks.checkNotEmpty before it is stored.
        ArgumentChecks.checkNotEmpty(clientConfigKey)
        key = clientConfigKey
        defaults = Bundle()
    }

    /**
     * Fills the fields that onFailure, authenticationChallenge and getAuthenticationDetails read.
     */
    constructor(viewModel: PasswordViewModel?, biometric: Any?, username: String?, password: String?) {
        owner = viewModel
        key = biometric
        defaults = username
        cache = password
    }

    /**
     * All fields start as null; each method casts fields, so the fields a method needs must be
     * assigned before it is called.
     */
    constructor()

    companion object {
        // Latest message (by send time) with the given code, or null if there is none.
        @JvmStatic
        fun latestMessage(handler: CognitoSessionHandler, messages: List<Message>, messageCode: Int): Message? {
            // maxByOrNull keeps the first of equal maxima; for example, two messages with this
            // code and send times 100 and 200 give the one at 200, and an empty match gives null.
            return messages.filter { it.what == messageCode }.maxByOrNull { it.getWhen() }
        }
    }
}
