/*
 * Runs one of many unrelated actions through a single Runnable, which can be posted to any Handler
 * or Executor. Each instance carries a kind code together with a target and an argument, and run
 * casts both to the types that kind expects. A caller must pair the kind with matching object
 * types, or the casts throw ClassCastException. The actions cover event and listener dispatch,
 * audio source and routing updates, camera pipeline shutdown and cache pruning, and capture
 * notification polling. Kind 13 builds and posts another instance with kind 14, so one dispatch
 * can hand work on to a different thread.
 */
package unnamed;

import ai.belnovo.capture.CaptureCancelService;
import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;
import ai.belnovo.capture.CaptureWidgetActionService;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import com.belnovo.agent.screenshot.BelnovoVoiceInteractionSessionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class DispatchRunnable3 implements Runnable
{
    /**
     * Picks the branch in run; any value without its own case falls to the lifecycle-registration
     * default.
     */
    public final int kind;
    /**
     * The kind decides the runtime type of target and argument, and nothing checks it before the
     * cast in run.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(final Object target, final int kind, final Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shuts down the camera pipeline held in target and then completes the ResultCompleter held in
     * argument with null. The completer is completed even when the presence source was already
     * stopped, so repeated stop requests still get an answer.
     */
    private final void stopCameraPipeline() {
        final CameraPipeline pipeline = (CameraPipeline)this.target;
        final ResultCompleter completer = (ResultCompleter)this.argument;
        final PresenceSource presenceSource = pipeline.presenceSource;
        // getAndSet(true) lets only the first caller tear down the presence source; later calls
        // skip straight to the executor and thread cleanup.
        if (!((AtomicBoolean)presenceSource.stopped).getAndSet(true)) {
            final FrameBuffer frameBuffer = (FrameBuffer)presenceSource.frameBuffer;
            frameBuffer.getClass();
            // The buffer is marked inactive before the locked reset, and under the lock the
            // current frame, count and pending queue are all cleared together.
            frameBuffer.active = false;
            synchronized (frameBuffer.lock) {
                frameBuffer.current = null;
                frameBuffer.count = 0;
                frameBuffer.pending.clear();
            }
            final SharedState cameraIdCollector = (SharedState)presenceSource.cameraIdCollector;
            cameraIdCollector.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet cancels the collector job at most once, even if another thread stops
            // the collection at the same moment.
            if (((AtomicBoolean)cameraIdCollector.active).compareAndSet(true, false)) {
                final CancellableJob job = (CollectorJob)cameraIdCollector.current;
                if (job != null) {
                    job.cancel(null);
                }
                cameraIdCollector.current = null;
            }
            // The lazy is checked first so that stopping never creates a capture session just to
            // close it.
            if (((kotlin.Lazy)presenceSource.session).isInitialized()) {
                final CaptureSessionHandle sessionHandle = (CaptureSessionHandle)((kotlin.Lazy)presenceSource.session).getValue();
                synchronized (sessionHandle.lock) {
                    // A handle that is already closed makes this check throw, and the exception
                    // leaves the method before the completer at the end is reached.
                    if (sessionHandle.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((SessionController)sessionHandle.owner.sessionRef.get()).close();
                    sessionHandle.closed = true;
                }
            }
        }
        // Only a pipeline that has a handler thread gets its ManagedExecutor shut down and its
        // thread quit.
        if (pipeline.handlerThread != null) {
            final Executor executor = pipeline.executor;
            if (executor instanceof ManagedExecutor) {
                final ManagedExecutor managedExecutor = (ManagedExecutor)executor;
                final Object lock = managedExecutor.lock;
                // The isShutdown test and the shutdown call run under the executor's lock, so two
                // stop calls cannot both shut it down.
                synchronized (lock) {
                    if (!managedExecutor.service.isShutdown()) {
                        managedExecutor.service.shutdown();
                    }
                }
            }
            pipeline.handlerThread.quit();
        }
        completer.complete(null);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SparseArrayDispatch.deliver((SparseArrayTarget)this.target, (LongSparseArray)this.argument);
                return;
            case 1: {
                final PendingEntry entry = (PendingEntry)this.target;
                ((EntryHandler)this.argument).handle(entry);
                return;
            }
            case 2:
                ((DispatchListener)this.target).onEvent((DispatchEvent)this.argument);
                return;
            case 3: {
                final ListenerRegistry registry = (ListenerRegistry)this.target;
                final DispatchEvent event = (DispatchEvent)this.argument;
                // The iterator walks a snapshot of the copy-on-write list, so listeners added or
                // removed during delivery affect only later events, and no
                // ConcurrentModificationException can occur.
                final Iterator iterator = ((CopyOnWriteArrayList)registry.listeners).iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    ((DispatchListener)iterator.next()).onEvent(event);
                }
                return;
            }
            case 4: {
                final TaskTracker tracker = (TaskTracker)this.target;
                final Runnable runnable = (Runnable)this.argument;
                // The finally block reports the task as done even when the runnable throws, and
                // the exception still propagates afterwards.
                try {
                    runnable.run();
                }
                finally {
                    tracker.onTaskDone();
                }
                return;
            }
            case 5: {
                final SerialRunner runner = (SerialRunner)this.target;
                final GuardedTask task = (GuardedTask)this.argument;
                ((ThreadChecker)runner.threadChecker).verify();
                final GuardedState state = (GuardedState)runner.state;
                // prepare and the task run under the same lock, so no other holder of that lock
                // can act between the two steps.
                synchronized (state.lock) {
                    state.prepare();
                    task.run();
                }
                return;
            }
            case 6: {
                final Context context = (Context)this.target;
                final ReadySignal signal = (ReadySignal)this.argument;
                // The AudioManager is stored before the signal fires, so anything released by the
                // signal finds the static already set.
                AudioManagerHolder.audioManager = (AudioManager)context.getSystemService("audio");
                signal.signal();
                return;
            }
            case 7: {
                final ListenerRegistry registry = (ListenerRegistry)this.target;
                // The empty synchronized block waits until no other thread holds the monitor, then
                // sends the event without holding it.
                synchronized ((SyncMonitor)this.argument) {}
                final PlayerWrapper wrapper = (PlayerWrapper)registry.owner;
                final String tag = LogTags.TAG;
                final AnalyticsDispatcher analytics = wrapper.player.analytics;
                // Event code 1013 is sent with the time for the currently active period.
                analytics.sendEvent(analytics.eventTimeFor((PeriodInfo)analytics.periods.active), 1013, new AnalyticsEventLambda(12));
                return;
            }
            case 8: {
                final ListenerRegistry registry = (ListenerRegistry)this.target;
                final PlayerListener listener = (PlayerListener)this.argument;
                final PlayerWrapper wrapper = (PlayerWrapper)registry.owner;
                final String tag = LogTags.TAG;
                ListenerUtils.register(wrapper.player.playerListeners, listener);
                return;
            }
            case 9: {
                final AudioInputSource source = (AudioInputSource)this.target;
                final AudioOutput output = (AudioOutput)this.argument;
                // Ordinals 0 and 1 accept a new output, and the output is replaced only when it
                // differs from the current one; ordinal 2 only logs a warning, and any other
                // ordinal is ignored.
                final int state = ModuleLogger.ordinalOf(source.state);
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        Warnings.warn("AudioSource is released");
                    }
                }
                else if (source.output != output) {
                    source.setOutput(output);
                }
                return;
            }
            case 10: {
                final AudioInputSource source = (AudioInputSource)this.target;
                final ResultCompleter completer = (ResultCompleter)this.argument;
                source.getClass();
                // Any Throwable from the release steps is handed to the completer as a failure
                // instead of escaping run.
                try {
                    final int state = ModuleLogger.ordinalOf(source.state);
                    if (state == 0 || state == 1) {
                        source.setOutput(null);
                        source.stream.released.getAndSet(true);
                        final AudioRecorder recorder = source.recorder;
                        // The getAndSet guard queues the recorder release on the recorder's
                        // executor at most once.
                        if (!recorder.released.getAndSet(true)) {
                            recorder.executor.execute(new RecorderReleaseTask(recorder, 3));
                        }
                        source.stopStreaming();
                        // The source moves to state 3 only after the output is detached and
                        // streaming has stopped; in states other than 0 and 1 nothing is released,
                        // but the completer still completes with null.
                        source.setState(3);
                    }
                    completer.complete(null);
                }
                catch (final Throwable t) {
                    completer.fail(t);
                }
                return;
            }
            case 11: {
                final AudioInputSource source = (AudioInputSource)this.target;
                final AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor)this.argument;
                final double amplitude = source.amplitude;
                ((RecordingStats)annotationDescriptor.stats).audioAmplitude = amplitude;
                return;
            }
            case 12: {
                final AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor)this.target;
                final Throwable t = (Throwable)this.argument;
                annotationDescriptor.getClass();
                Logs.error("Recorder", "Error occurred after audio source started.", t);
                // Every error is logged, but only an AudioSourceException reaches the error sink.
                if (t instanceof AudioSourceException) {
                    ((ErrorSink)annotationDescriptor.errorSink).accept(t);
                }
                return;
            }
            case 13: {
                final MessagingServiceHelper helper = (MessagingServiceHelper)this.target;
                final AudioDeviceInfo routedDevice = ((AudioRouting)this.argument).getRoutedDevice();
                // A null routed device posts nothing; otherwise the kind-14 instance carries the
                // device to the helper's handler thread.
                if (routedDevice != null) {
                    ((Handler)helper.handler).post(new DispatchRunnable3(helper, 14, routedDevice));
                }
                return;
            }
            case 14: {
                final MessagingServiceHelper helper = (MessagingServiceHelper)this.target;
                final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo)this.argument;
                if ((AudioRouteListener)helper.listener != null) {
                    final SharedState routing = ((AudioOutputSink)((AudioSinkRef)helper.sinkRef).sink).routing;
                    // Routing is updated only when the routed device differs from the one already
                    // stored, so repeated reports of the same device do not rebuild the
                    // capabilities.
                    if (routing != null && !audioDeviceInfo.equals((AudioDeviceInfo)routing.current)) {
                        routing.current = audioDeviceInfo;
                        routing.update(AudioCapabilityFactory.forDevice((Context)routing.context, (AudioAttributesHolder)routing.attributes, audioDeviceInfo));
                    }
                }
                return;
            }
            case 15: {
                final StateHolder holder = (StateHolder)this.target;
                // The transformed state is stored on the holder before anything is posted, so the
                // holder keeps it even when the update task is dropped.
                final Object state = holder.state = ((StateTransform)this.argument).applyTo(holder.state);
                final StateUpdateTask updateTask = new StateUpdateTask(holder, state, 1);
                final LooperHandler looperHandler = (LooperHandler)holder.looperHandler;
                // The update is posted only while the looper's thread is alive; after the thread
                // dies the new state is kept but no task is queued.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(updateTask);
                }
                return;
            }
            case 16: {
                final CaptureCallbackAdapter adapter = (CaptureCallbackAdapter)this.target;
                final CameraCaptureSession session = (CameraCaptureSession)this.argument;
                // The abort is forwarded with a sequence id of -1.
                adapter.callback.onCaptureSequenceAborted(session, -1);
                return;
            }
            case 17: {
                final CameraStateOwner owner = (CameraStateOwner)this.target;
                final Set set = (Set)this.argument;
                final CameraRepository repository = owner.repository;
                // This must run on the main thread, and the lock keeps other users of the
                // repository out while entries are removed.
                ThreadChecks.checkMainThread();
                synchronized (repository.lock) {
                    for (final CameraKey key : (Set<CameraKey>)set) {
                        final Iterable keys = (Iterable)((HashMap)repository.entries).keySet();
                        // Matches are collected first and removed afterwards, because removing
                        // while iterating the HashMap's key set would throw
                        // ConcurrentModificationException. For example, a set containing camera A
                        // with entries (A,x), (A,y) and (B,z) removes both A entries and keeps
                        // (B,z).
                        final ArrayList matches = new ArrayList<>();
                        for (final Object candidate : keys) {
                            if (((CameraKey)candidate).cameraId.equals(key.cameraId)) {
                                matches.add(candidate);
                            }
                        }
                        for (final CameraKey match : (ArrayList<CameraKey>)matches) {
                            ((HashMap)repository.entries).remove(match);
                        }
                    }
                }
                return;
            }
            case 18: {
                final CameraHandle camera = (CameraHandle)this.target;
                final CaptureRequestConfig config = (CaptureRequestConfig)this.argument;
                camera.cameraControl().captureController().submitConfig(config);
                return;
            }
            case 19: {
                final CameraNode node = (CameraNodeImpl)this.target;
                final CameraEvent event = (CameraEvent)this.argument;
                node.stateController().post(event);
                return;
            }
            case 20: {
                final CameraReleaseTracker tracker = (CameraReleaseTracker)this.target;
                final CameraHandle camera = (CameraHandle)this.argument;
                synchronized (tracker.lock) {
                    tracker.openCameras.remove(camera);
                    // Only the removal of the last open camera completes the release and clears
                    // the completer and future, so the next release starts with fresh ones;
                    // getClass throws if the completer is already null.
                    if (tracker.openCameras.isEmpty()) {
                        tracker.releaseCompleter.getClass();
                        tracker.releaseCompleter.complete(null);
                        tracker.releaseCompleter = null;
                        tracker.releaseFuture = null;
                    }
                }
                return;
            }
            case 21:
                ((ConsumerBridge)this.target).accept((StreamEvent)this.argument);
                return;
            case 22:
                stopCameraPipeline();
                return;
            case 23: {
                final ScreenshotInteractionSession screenshotInteractionSession = (ScreenshotInteractionSession)this.target;
                final BelnovoVoiceInteractionSessionService belnovoVoiceInteractionSessionService = (BelnovoVoiceInteractionSessionService)this.argument;
                // Runs only while the session is still visible and no screenshot is pending: it
                // hides the session, posts the progress notice, then finishes the session.
                if (screenshotInteractionSession.sessionVisible && !screenshotInteractionSession.screenshotPending) {
                    screenshotInteractionSession.sessionVisible = false;
                    CaptureNotifications.instance.notifyProgress(belnovoVoiceInteractionSessionService, "Android did not provide a screenshot. Unlock the device and try again.", null);
                    screenshotInteractionSession.finish();
                }
                return;
            }
            case 24:
                CaptureCancelService.stopRequest((CaptureCancelService)this.target, (CaptureKey)this.argument);
                return;
            case 25: {
                final CaptureProgressService captureProgressService = (CaptureProgressService)this.target;
                final ProgressTask task = (ProgressTask)this.argument;
                final int defaultId = CaptureProgressService.DEFAULT_ID;
                final CaptureModule variantTwo = CaptureModule.variantTwo;
                final RecordingResult finished = new RecordingResult();
                final DelayHolder delay = new DelayHolder();
                // Polling waits 3000 ms by default, and this value is raised below when failures
                // have built up.
                delay.value = 3000L;
                try {
                    // Throwing here lands in the catch block, which sees the destroyed or
                    // cancelled flag and marks the task finished.
                    if (captureProgressService.destroyed || task.cancelled) {
                        throw new IllegalStateException("Check failed.");
                    }
                    variantTwo.getInbox(captureProgressService).checkAccount(task.key.owner);
                    final StatusTiming timing = task.timing;
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    final long startedAt = timing.startedAt;
                    // Tasks older than five minutes are no longer polled
                    if (elapsedRealtime < startedAt || elapsedRealtime - startedAt >= 300000L) {
                        captureProgressService.updateNotification(task, "Open Nuvora! to check this screenshot task.", null);
                        finished.value = true;
                    }
                    else {
                        final CaptureKey request = task.key;
                        final CaptureActionStatus status = variantTwo.refreshAndFetch(captureProgressService, request.owner, request.actionId);
                        // The flags are checked again because the service may have been destroyed
                        // or the task cancelled during the fetch.
                        if (captureProgressService.destroyed || task.cancelled) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (status == null) {
                            // A missing status counts as a failure, which lengthens the next
                            // delay, but does not end polling.
                            ++task.failureCount;
                            captureProgressService.updateNotification(task, "Screenshot status is unavailable. Nuvora! will check again.", null);
                        }
                        else {
                            task.failureCount = 0;
                            final StatusTiming statusTiming = task.timing;
                            final long elapsedRealtime2 = SystemClock.elapsedRealtime();
                            statusTiming.getClass();
                            final String currentStatus = status.c;
                            // statusSince is reset only when the status string changes, so it
                            // records how long the current status has lasted.
                            if (!Objects2.areEqual(currentStatus, (String)statusTiming.lastStatus)) {
                                statusTiming.lastStatus = currentStatus;
                                statusTiming.statusSince = elapsedRealtime2;
                            }
                            String message;
                            // Terminal and awaiting_confirmation statuses always show the status's
                            // own message; any other status shows it only until the wait message
                            // below applies.
                            if (status.isTerminal() || Objects2.areEqual(status.c, "awaiting_confirmation")) {
                                message = status.message();
                            }
                            else {
                                final StatusTiming waitTiming = task.timing;
                                final long elapsedRealtime3 = SystemClock.elapsedRealtime();
                                final long statusSince = waitTiming.statusSince;
                                // With statusSince at 50000 and the clock at 80000, the difference
                                // of 30000 switches the notice to the wait message.
                                if (elapsedRealtime3 >= statusSince && elapsedRealtime3 - statusSince >= 30000L) {
                                    message = "This screenshot is taking longer than expected. Open Nuvora! to check.";
                                }
                                else {
                                    message = status.message();
                                }
                            }
                            captureProgressService.updateNotification(task, message, status.c);
                            // Polling ends only on a terminal status; any other status keeps the
                            // task scheduled.
                            finished.value = status.isTerminal();
                        }
                    }
                }
                catch (final Exception e) {
                    if (!captureProgressService.destroyed && !task.cancelled) {
                        Object result;
                        // The account is checked again; if that check throws, the task is finished
                        // rather than counted as one more failure.
                        try {
                            variantTwo.getInbox(captureProgressService).checkAccount(task.key.owner);
                            result = Unit.INSTANCE;
                        }
                        catch (final Throwable trackError) {
                            result = new Failure(trackError);
                        }
                        if (!(result instanceof Failure)) {
                            ++task.failureCount;
                            // HTTP 401 and 403 end polling with the sign-in notice; every other
                            // error keeps retrying.
                            if (e instanceof HttpStatusException && ArrayUtils.asList(new Integer[] { 401, 403 }).contains(((HttpStatusException)e).statusCode)) {
                                // Notification errors are swallowed in this block so that the next
                                // schedule below is still reached.
                                try {
                                    captureProgressService.updateNotification(task, "Sign in to Nuvora! to check this screenshot task.", null);
                                }
                                catch (final Throwable ignored) {}
                                finished.value = true;
                            }
                            else {
                                try {
                                    captureProgressService.updateNotification(task, "Could not check screenshot status. Nuvora! will retry.", null);
                                }
                                catch (final Throwable ignored) {}
                            }
                        }
                        else {
                            finished.value = true;
                        }
                    }
                    else {
                        finished.value = true;
                    }
                }
                // Exponential backoff on failures, capped at 30 seconds
                final int failureCount = task.failureCount;
                if (failureCount > 0) {
                    // Worked values: 1 failure gives 3000 × 2 = 6000 ms, 2 gives 12000 ms, and 3
                    // or more give 3000 × 8 = 24000 ms, because the shift is limited to 3.
                    delay.value = Math.min(30000L, 3000L * (1L << Math.min(failureCount, 3)));
                }
                // The finished flag and the chosen delay go to a main-thread task built with kind
                // 5, which receives the outcome of this poll.
                captureProgressService.mainHandler.post(new TaskRunnable2(captureProgressService, task, finished, delay, 5));
                return;
            }
            case 26:
                CaptureUploadService.stopRequest((CaptureUploadService)this.target, (CaptureKey)this.argument);
                return;
            case 27:
                CaptureWidgetActionService.stopRequest((CaptureWidgetActionService)this.target, (CaptureKey)this.argument);
                return;
            case 28:
                ((FrameProcessor)this.target).process((FrameData)this.argument);
                return;
            default: {
                final LifecycleHost host = (LifecycleHost)this.target;
                final LifecycleCallback callback = (LifecycleCallback)this.argument;
                host.getLifecycle().register(new LifecycleObserverLambda(callback, 1, host));
                return;
            }
        }
    }
}
