/*
 * Exposes voice recording to JavaScript through an Expo module named BelnovoVoiceStream, with
 * properties, two native views, async functions and lifecycle listeners. startRecording and
 * stopRecording share one recorder, the active request id and the current activity, all guarded by
 * synchronizing on the module. A request must be reserved in requestTracker before it can start,
 * and once a recorder is created, both the start failure path and stopRecording release the
 * request and clear that shared state. reset stops any recorder and clears the same fields.
 * definition builds a fresh spec on each call, reusing cached argument and return types where
 * present.
 */
package unnamed

import ai.belnovo.voice.ContactVoiceLoadingView
import ai.belnovo.voice.ContactVoiceTimerView
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Trace
import java.io.File
import java.util.UUID

class VoiceStreamModule : ExpoModuleBase() {
    @JvmField
    val guard = ModuleGuard(29, false)
    /**
     * Tracks which request ids are reserved; startRecording requires the id to be reserved, and
     * both a start failure and stop release it.
     */
    @JvmField
    val requestTracker = RecordingState()
    /**
     * The single active recorder; it is non-null only between a successful start and the matching
     * stop, failure or reset.
     */
    var recorder: AudioRecorder2? = null

    /**
     * Volatile, so any thread sees the latest value even without the module lock; stopRecording
     * proceeds only when the caller's id equals it.
     */
    @Volatile
    var activeRequestId: String? = null
    /**
     * Must be alive, neither destroyed nor finishing, for startRecording to proceed.
     */
    @JvmField
    var currentActivity: Activity? = null

    /**
     * Stops any recorder without finalizing it, then clears the shared fields under the module
     * lock, so a later startRecording sees no recording in progress.
     */
    fun reset() {
        synchronized(this) {
            recorder?.stop()
            recorder = null
            activeRequestId = null
            currentActivity = null
        }
    }

    /**
     * Checks in order that the request is reserved, the activity is alive, no recorder exists, a
     * React context exists and RECORD_AUDIO is granted; a failed check throws
     * IllegalStateException, except the missing context, which throws IllegalArgumentException. It
     * then creates a recorder writing into voice-drafts under filesDir with a random file-name
     * prefix, and returns a map holding the output file URI and its format name.
     */
    fun startRecording(requestId: String): Map<String, String> {
        synchronized(this) {
            check(requestTracker.isReserved(requestId)) {
                "Recording request has retired"
            }
            // A null activity makes both comparisons false, so a missing activity is rejected the
            // same way as a destroyed one.
            check(currentActivity?.isDestroyed == false && currentActivity?.isFinishing == false) {
                "Recording request has retired"
            }
            check(recorder == null) { "A recording is already in progress" }

            val context = appContext.reactContext
            requireNotNull(context) { "Audio context is unavailable" }
            check(
                context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
            ) { "Microphone access is off. Allow access in Settings." }

            val voiceDraftsDirectory = File(context.filesDir, "voice-drafts")
            // Both callbacks are bound to this module and the request id.
            val created = AudioRecorder2(
                voiceDraftsDirectory,
                "nimbo-voice-${UUID.randomUUID()}",
                RecorderEventCallback(this, 0, requestId),
                RecorderStatusCallback(this, 2, requestId)
            )
            // The id is set before start runs, so it already names this request during start; the
            // catch block clears it again.
            activeRequestId = requestId
            try {
                created.start()
                // recorder is assigned only after start returns, so a start failure never leaves a
                // recorder behind.
                recorder = created
                // An output that is still null after start counts as a failure and goes through
                // the same cleanup.
                val activeOutput = checkNotNull(created.output) { "Recording has not started" }
                return mapOf(
                  "uri" to Uri.fromFile(activeOutput.file).toString(),
                  "encoding" to checkNotNull(created.output) { "Recording has not started" }.formatName
                )
            } catch (throwable: Throwable) {
                // Any failure after creation releases the reservation, clears the shared fields
                // and stops the recorder before rethrowing the original error.
                requestTracker.release(requestId)
                activeRequestId = null
                currentActivity = null
                recorder = null
                created.stop()
                throw throwable
            }
        }
    }

    /**
     * Only the request that started the recording may stop it; on success it finalizes the
     * recorder, then releases the request, clears the shared state and returns the file URI.
     */
    fun stopRecording(requestId: String): String {
        synchronized(this) {
            check(activeRequestId == requestId) { "Recording request has retired" }
            val active = checkNotNull(recorder) { "No recording is available" }
            val uri = try {
                // If finalizing throws, the recorder is stopped and the error rethrown; the
                // finally block still clears the recorder and releases the request, even if stop
                // itself throws.
                Uri.fromFile(active.stopAndFinalize()).toString()
            } catch (throwable: Throwable) {
                try {
                    activeRequestId = null
                    currentActivity = null
                    active.stop()
                    throw throwable
                } finally {
                    recorder = null
                    requestTracker.release(requestId)
                    activeRequestId = null
                    currentActivity = null
                }
            }
            recorder = null
            requestTracker.release(requestId)
            activeRequestId = null
            currentActivity = null
            return uri
        }
    }

    /**
     * Builds the module spec inside a trace section that is ended in finally. It registers the
     * module name, the onPCM and onCaptureError events, the encoding and contactTimerMetrics
     * properties, the loading and timer views, the reserve, start, stop, cancel,
     * showMicrophoneSettings and closeMicrophoneSettings async functions, and two lifecycle
     * listeners.
     */
    override fun definition(): ModuleSpec {
        val mainQueue = RunMode.MAIN
        TraceHelper.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", VoiceStreamModule::class.java)
        try {
            val builder = ModuleSpecBuilder(this, false)
            val properties = builder.properties
            val asyncFunctions = builder.asyncFunctions
            val converters = builder.converterProvider
            builder.name = "BelnovoVoiceStream"
            builder.events("onPCM", "onCaptureError")

            // Return types are cached per Java class
            var anyType = ReturnTypeCache.cache[Any::class.java]
            if (anyType == null) {
                val classRef = ClassTypes.lookup(Any::class.java) ?: ClassTypes.create(Any::class.java, null)
                anyType = ReturnType(classRef)
                ReturnTypeCache.cache[Any::class.java] = anyType
            }
            // encoding takes no arguments and is typed by the cached Any return type.
            properties["encoding"] = PropertySpec("encoding", arrayOf<ArgType>(), anyType, ProxyFunction(18))

            // Argument types are cached per class and nullability
            var timerMetricsArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
            if (timerMetricsArg == null) {
                // If building the lazily resolved type throws, runCatching yields null and the
                // argument falls back to a type derived directly from String.
                val lazyType = runCatching {
                    TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.timerMetricsArg)
                }.getOrNull()
                timerMetricsArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
            }
            var mapType = ReturnTypeCache.cache[Map::class.java]
            if (mapType == null) {
                val classRef = ClassTypes.lookup(Map::class.java) ?: ClassTypes.create(Map::class.java, null)
                mapType = ReturnType(classRef)
                ReturnTypeCache.cache[Map::class.java] = mapType
            }
            // contactTimerMetrics takes one String argument and returns a Map.
            properties["contactTimerMetrics"] =
                PropertySpec("contactTimerMetrics", arrayOf(timerMetricsArg), mapType, RecordingLambda(this, 5))

            // Each view spec gets a type resolved through TypeResolver, falling back to the plain
            // class type when resolution throws.
            val loadingViewClass = ClassReflection.factory.classRef(ContactVoiceLoadingView::class.java)
            val loadingViewType = runCatching {
                TypeInfo(
                    TypeResolver.resolve(Types.of(ContactVoiceLoadingView::class.java, false, null)),
                    TypeLambdas.loadingViewType
                )
            }.getOrNull()
            val loadingView = ViewSpecBuilder(
                loadingViewClass,
                loadingViewType ?: TypeInfos.fromType(ClassReflection.typeOf(ContactVoiceLoadingView::class.java)),
                converters
            )
            // The loading view is registered with no props.
            builder.registerView(loadingView.build())

            val timerViewClass = ClassReflection.factory.classRef(ContactVoiceTimerView::class.java)
            val timerViewType = runCatching {
                TypeInfo(
                    TypeResolver.resolve(Types.of(ContactVoiceTimerView::class.java, false, null)),
                    TypeLambdas.timerViewType
                )
            }.getOrNull()
            val timerView = ViewSpecBuilder(
                timerViewClass,
                timerViewType ?: TypeInfos.fromType(ClassReflection.typeOf(ContactVoiceTimerView::class.java)),
                converters
            )
            val textSetter = PropSetters.text
            var textArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
            if (textArg == null) {
                val lazyType = runCatching {
                    TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.textPropType)
                }.getOrNull()
                // The text prop's argument type is built without the converter provider, unlike
                // the function arguments.
                textArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), null)
            }
            // The timer view gets a single text prop with a String argument, applied through
            // PropSetters.text.
            val textProp = PropSpec("text", textArg, textSetter)
            timerView.props["text"] = textProp
            builder.registerView(timerView.build())

            // reserve takes no arguments and runs on the main queue, as set by its mode.
            val reserveFunction: ModeBase = UntypedAsyncFunction("reserve", arrayOf<ArgType>(), RecordingLambda(this, 4), 1)
            asyncFunctions["reserve"] = reserveFunction
            reserveFunction.mode = mainQueue
            // True only when the first parameter is the promise itself
            val promiseFirst = String::class.java.equals(PromiseHandle::class.java)

            // These are the primitive classes that each declared return type is compared against
            // to pick a function variant.
            val floatClass = Float::class.javaPrimitiveType
            val doubleClass = Double::class.javaPrimitiveType
            val booleanClass = Boolean::class.javaPrimitiveType
            val intClass = Int::class.javaPrimitiveType

            val startFunction: ModeBase
            if (promiseFirst) {
                startFunction = UntypedAsyncFunction("start", arrayOf<ArgType>(), PromiseFunctionBody(this, 1), 0)
            } else {
                var startArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
                if (startArg == null) {
                    val lazyType = runCatching {
                        TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.startArg)
                    }.getOrNull()
                    startArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
                }
                val args = arrayOf(startArg)
                val body = RecordingLambda(this, 1)
                // The variant depends on the primitive return type
                startFunction = if (Map::class.java.equals(intClass)) {
                    TypedAsyncFunction("start", args, body, false, 3)
                } else if (Map::class.java.equals(booleanClass)) {
                    TypedAsyncFunction("start", args, body, false, 0)
                } else if (Map::class.java.equals(doubleClass)) {
                    TypedAsyncFunction("start", args, body, false, 1)
                } else if (Map::class.java.equals(floatClass)) {
                    TypedAsyncFunction("start", args, body, false, 2)
                } else if (Map::class.java.equals(String::class.java)) {
                    TypedAsyncFunction("start", args, body, false, 4)
                } else {
                    // A Map return type matches no primitive or String case, so start is
                    // registered as an untyped async function with one String argument.
                    UntypedAsyncFunction("start", args, body, 1)
                }
            }
            asyncFunctions["start"] = startFunction

            val stopFunction: ModeBase
            if (String::class.java.equals(PromiseHandle::class.java)) {
                stopFunction = UntypedAsyncFunction("stop", arrayOf<ArgType>(), PromiseFunctionBody(this, 2), 0)
            } else {
                var stopArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
                if (stopArg == null) {
                    val lazyType = runCatching {
                        TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.stopArg)
                    }.getOrNull()
                    stopArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
                }
                val args = arrayOf(stopArg)
                val body = RecordingLambda(this, 2)
                stopFunction = if (String::class.java.equals(intClass)) {
                    TypedAsyncFunction("stop", args, body, false, 3)
                } else if (String::class.java.equals(booleanClass)) {
                    TypedAsyncFunction("stop", args, body, false, 0)
                } else if (String::class.java.equals(doubleClass)) {
                    TypedAsyncFunction("stop", args, body, false, 1)
                } else if (String::class.java.equals(floatClass)) {
                    TypedAsyncFunction("stop", args, body, false, 2)
                } else if (String::class.java.equals(String::class.java)) {
                    // stop returns a String, so the String case applies and stop is registered as
                    // a typed function with variant 4.
                    TypedAsyncFunction("stop", args, body, false, 4)
                } else {
                    UntypedAsyncFunction("stop", args, body, 1)
                }
            }
            asyncFunctions["stop"] = stopFunction

            val cancelFunction: ModeBase
            if (String::class.java.equals(PromiseHandle::class.java)) {
                cancelFunction = UntypedAsyncFunction("cancel", arrayOf<ArgType>(), PromiseFunctionBody(this, 3), 0)
            } else {
                var cancelArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
                if (cancelArg == null) {
                    val lazyType = runCatching {
                        TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.cancelArg)
                    }.getOrNull()
                    cancelArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
                }
                // cancel always uses the untyped form with one String argument, with no
                // return-type check.
                cancelFunction = UntypedAsyncFunction("cancel", arrayOf(cancelArg), RecordingLambda(this, 3), 1)
            }
            asyncFunctions["cancel"] = cancelFunction

            var showSettingsArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
            if (showSettingsArg == null) {
                val lazyType = runCatching {
                    TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.showSettingsArg)
                }.getOrNull()
                showSettingsArg = ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
            }
            // showMicrophoneSettings is built with a PromiseFunctionBody and one String argument,
            // and like reserve it runs on the main queue.
            val showSettingsFunction: ModeBase =
                UntypedAsyncFunction("showMicrophoneSettings", arrayOf(showSettingsArg), PromiseFunctionBody(this, 4), 0)
            asyncFunctions["showMicrophoneSettings"] = showSettingsFunction
            showSettingsFunction.mode = mainQueue

            val closeSettingsFunction: ModeBase
            if (String::class.java.equals(PromiseHandle::class.java)) {
                closeSettingsFunction =
                    UntypedAsyncFunction("closeMicrophoneSettings", arrayOf<ArgType>(), PromiseFunctionBody(this, 0), 0)
            } else {
                var closeSettingsArg = ArgTypeCache.cache[Pair(ClassReflection.factory.classRef(String::class.java), false)]
                if (closeSettingsArg == null) {
                    val lazyType = runCatching {
                        TypeInfo(TypeResolver.resolve(Types.string), TypeLambdas.closeSettingsArg)
                    }.getOrNull()
                    closeSettingsArg =
                        ArgType(lazyType ?: TypeInfos.fromType(ClassReflection.typeOf(String::class.java)), converters)
                }
                val args = arrayOf(closeSettingsArg)
                val body = RecordingLambda(this, 0)
                // Unit matches none of the cases, so closeMicrophoneSettings ends up as an untyped
                // async function.
                closeSettingsFunction = if (Unit::class.java.equals(intClass)) {
                    TypedAsyncFunction("closeMicrophoneSettings", args, body, false, 3)
                } else if (Unit::class.java.equals(booleanClass)) {
                    TypedAsyncFunction("closeMicrophoneSettings", args, body, false, 0)
                } else if (Unit::class.java.equals(doubleClass)) {
                    TypedAsyncFunction("closeMicrophoneSettings", args, body, false, 1)
                } else if (Unit::class.java.equals(floatClass)) {
                    TypedAsyncFunction("closeMicrophoneSettings", args, body, false, 2)
                } else if (Unit::class.java.equals(String::class.java)) {
                    TypedAsyncFunction("closeMicrophoneSettings", args, body, false, 4)
                } else {
                    UntypedAsyncFunction("closeMicrophoneSettings", args, body, 1)
                }
            }
            builder.asyncFunctions["closeMicrophoneSettings"] = closeSettingsFunction

            val listeners = builder.eventListeners
            val activityDestroys = LifecycleEvent.ACTIVITY_DESTROYS
            // An activity-destroy listener and a module-destroy listener are registered, each with
            // a LifecycleCallback on this module.
            listeners[activityDestroys] = LifecycleListener(activityDestroys, LifecycleCallback(this, 0))
            val listeners1 = builder.eventListeners
            val moduleDestroy = LifecycleEvent.MODULE_DESTROY
            listeners1[moduleDestroy] = LifecycleListener(moduleDestroy, LifecycleCallback(this, 1))
            return builder.build()
        } finally {
            // Pairs with the beginSection above and runs even if building the spec throws.
            Trace.endSection()
        }
    }
}
