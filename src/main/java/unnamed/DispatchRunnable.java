/*
 * Bundles many unrelated jobs into one Runnable type so any of them can be handed to an executor,
 * handler or UI thread as a single object. Constructors only store arguments, and all work happens
 * later in run(). run() casts the slots back to the types its chosen branch expects, so a selector
 * paired with wrongly typed arguments fails there with a ClassCastException, not at construction.
 * Branches cover audio and codec teardown, screenshot upload, shared-content import, observer
 * registration, request processing with a completer, and session command dispatch. No state is
 * kept between runs beyond the four final fields.
 */
package unnamed;

import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;
import ai.belnovo.importinbox.ImportInboxActivity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.dialog.DialogModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * Runs one of several small tasks; {@link #kind} selects the task and the three
 * object fields hold its arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 each have their own case in run(); any other value, such as the 29 set by the
     * session constructor, falls through to the command-dispatch default.
     */
    public final int kind;
    /**
     * Usually the object the job acts on, but for kind 21 it holds the error, because that
     * constructor rotates the slots.
     */
    public final Object target;
    /**
     * Meaning and type depend on kind; run() casts these slots without checking them first.
     */
    public final Object first;
    public final Object second;

    /**
     * General form: the caller has to choose a kind and slot types that match the layout the
     * corresponding case in run() reads.
     */
    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 13: run() passes the request to the runner's processor and reports the outcome
     * through the completer.
     */
    public DispatchRunnable(Runner target, Request request, ResultCompleter completer) {
        this.kind = 13;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.first = request;
        this.second = completer;
    }

    /**
     * Sets kind 11: the case looks up the backend named by the event and schedules the decorated
     * payload.
     */
    public DispatchRunnable(Scheduler scheduler, Event event, ScheduleCallback callback, Payload payload) {
        this.kind = 11;
        this.target = scheduler;
        this.first = event;
        this.second = payload;
    }

    /**
     * Matches the layout that cases 6 and 7 read: record in the first slot, handler in the second.
     * Those cases derive the key from the record themselves.
     */
    public DispatchRunnable(KeyedClient client, Keys keys, Record record, Object handler, int kind) {
        this.kind = kind;
        this.target = client;
        this.first = record;
        this.second = handler;
    }

    /**
     * Sets kind 18, the session counterpart of the runner job in case 13.
     */
    public DispatchRunnable(Session target, Request request, ResultCompleter completer) {
        this.kind = 18;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.first = request;
        this.second = completer;
    }

    /**
     * The kind is always 21, whatever is passed in. The error goes into target and the publisher
     * into first, and case 21 reads them back in that same arrangement.
     */
    public DispatchRunnable(StatePublisher publisher, int unusedKind, String message, Throwable error) {
        this.kind = 21;
        this.first = publisher;
        this.second = message;
        this.target = error;
    }

    /**
     * Kind 29 has no case of its own, so run() takes the default branch, which sends the action
     * and its extras as a custom command through the service.
     */
    public DispatchRunnable(ControllerStub stub, Service2 service, String action, Bundle extras) {
        this.kind = 29;
        this.target = service;
        this.first = action;
        this.second = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Throwable exception = (Throwable) this.target;
                ListenerHolder holder = (ListenerHolder) this.first;
                List list = (List) this.second;
                // An error takes precedence: if one is present, only onError fires and the list is
                // ignored. Each run makes exactly one listener call.
                if (exception != null) {
                    holder.listener.onError(exception);
                    return;
                } else {
                    holder.listener.onResult(list);
                    return;
                }
            }
            case 1: {
                ActionModeHost host = (ActionModeHost) this.target;
                ActionCallback callback = (ActionCallback) this.first;
                ActionSession session = (ActionSession) this.second;
                // The result of startActionMode is stored on the host before the null test. A null
                // result means no action mode started, so the session is closed at once and the
                // host's field stays null.
                if ((host.actionMode = host.view.startActionMode(new ActionCallbackAdapter(callback), 1)) == null) {
                    session.close();
                }
                return;
            }
            case 2: {
                RecordingHost host = (RecordingHost) this.target;
                Executor executor = (Executor) this.first;
                ClassAnnotation callback = (ClassAnnotation) this.second;
                // Registration happens only in state 0. States 1 and 2 log a warning; any other
                // state returns silently. In every non-zero state the earlier executor and
                // callback stay in place.
                int state = ModuleLogger.stateOf(host.state);
                if (state == 0) {
                    host.callbackExecutor = executor;
                    host.callback = callback;
                    return;
                } else {
                    if (state == 1 || state == 2) {
                        Logger2.warn("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                }
            }
            case 3: {
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.first;
                Completion completion = (Completion) this.second;
                // Flush comes before release. The finally block runs even if either call throws,
                // so the completion post attempt and the reference-count drop happen on every
                // path.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The completion is posted only while the handler's looper thread is still
                    // alive, because a message posted to a finished looper is not delivered.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostTask(11, completion));
                    }
                    synchronized (AudioPool.lock) {
                        // The shared executor is shut down once the last user is gone.
                        if (--AudioPool.refCount == 0) {
                            ExecutorService executor = AudioPool.executor;
                            // getClass() throws NullPointerException if the executor field is
                            // already null, before shutdown is attempted.
                            executor.getClass();
                            executor.shutdown();
                            // Cleared after shutdown so this field never refers to an executor
                            // that has been shut down.
                            AudioPool.executor = null;
                        }
                    }
                }
                return;
            }
            case 4: {
                StreamHost host = (StreamHost) this.target;
                CallbackHolder callback = (CallbackHolder) this.first;
                Executor2 executor = (Executor2) this.second;
                AudioStream stream = host.stream;
                // checkState throws with this message if the stream's started flag is set. This
                // happens before any field is changed.
                Checks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = callback;
                stream.callbackExecutor = executor;
                StreamRecordingCallback previous = stream.recordingCallback;
                // An existing recording callback is unregistered first. Because a new callback is
                // created only when none exists, the same object is then registered again with the
                // new executor, leaving one registration on the recorder.
                if (previous != null) {
                    stream.recorder.unregisterAudioRecordingCallback(previous);
                }
                if (stream.recordingCallback == null) {
                    stream.recordingCallback = new StreamRecordingCallback(stream);
                }
                stream.recorder.registerAudioRecordingCallback(executor, stream.recordingCallback);
                return;
            }
            case 5: {
                MessageDeliveryOwner owner = (MessageDeliveryOwner) this.target;
                MessageRecord record = (MessageRecord) this.first;
                DeliverySink sink = (DeliverySink) this.second;
                DeliveryStore store = owner.store;
                // The record is persisted and the sink closed whether delivery succeeds or throws.
                // On failure this is done in the finally block, and then the original throwable
                // propagates.
                try {
                    owner.deliver(record, sink);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // getClass() makes a null sink fail with NullPointerException before
                        // persist is called.
                        sink.getClass();
                        store.persist(record, sink);
                        sink.close();
                    }
                }
                sink.getClass();
                store.persist(record, sink);
                sink.close();
                return;
            }
            case 6: {
                KeyedClient client = (KeyedClient) this.target;
                Record record = (Record) this.first;
                EventHandler handler = (EventHandler) this.second;
                // Cases 6 and 7 both compute the key from the record at run time. Case 6 passes an
                // event handler and case 7 a result handler.
                client.handleEvent(Keys.keyOf(record), handler);
                return;
            }
            case 7: {
                KeyedClient client = (KeyedClient) this.target;
                Record record = (Record) this.first;
                ResultHandler handler = (ResultHandler) this.second;
                client.handleResult(Keys.keyOf(record), handler);
                return;
            }
            case 8: {
                Iterable entries = (ArrayList) this.target;
                StateUpdate update = (StateUpdate) this.first;
                String name = (String) this.second;
                try {
                    // Linear search in which the first entry with an equal name wins. With
                    // duplicate names only the earliest entry is updated; no match, or a null
                    // value, makes the task a no-op.
                    Object match = null;
                    for (Object candidate : entries) {
                        if (Objects2.equal(((Entry) candidate).getName(), name)) {
                            match = candidate;
                            break;
                        }
                    }
                    BaseEntry entry = (Entry) match;
                    if (entry != null) {
                        TimedValue value = entry.getValue();
                        if (value != null) {
                            value.update(update);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                }
                return;
            }
            case 9: {
                ScreenshotInteractionSession session = (ScreenshotInteractionSession) this.target;
                CaptureOwner owner = (CaptureOwner) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                try {
                    // submitScreenshot returns a path, which is then passed with the owner to
                    // start the upload. Each context is null-checked through getClass() before
                    // use.
                    CaptureModule module = CaptureModule.variantTwo;
                    Context context = session.getContext();
                    context.getClass();
                    String screenshotPath = module.submitScreenshot(context, owner, bitmap);
                    int uploadId = CaptureUploadService.DEFAULT_ID;
                    Context uploadContext = session.getContext();
                    uploadContext.getClass();
                    CaptureUploadStarter.a(uploadContext, owner, screenshotPath);
                } catch (Exception e) {
                    // Keep the capture for a later retry and tell the user.
                    try {
                        CaptureModule module = CaptureModule.variantTwo;
                        Context context = session.getContext();
                        context.getClass();
                        // Synchronizes on the inbox object, so the account check and the toast are
                        // serialized with any other code that locks the same inbox.
                        synchronized (module.getInbox(context)) {
                            Context queueContext = session.getContext();
                            queueContext.getClass();
                            module.getInbox(queueContext).checkAccount(owner);
                            Toasts toasts = Toasts.shared;
                            Context toastContext = session.getContext();
                            toastContext.getClass();
                            toasts.showToast(toastContext, "Could not prepare the screenshot. Open Brightnote to retry.", null);
                        }
                    } catch (Throwable ignored) {
                    }
                    // Every exit recycles the bitmap and posts the same PostTask to the main
                    // handler. After an Exception it returns normally, after any other Throwable
                    // it rethrows, and on success it falls through to the same two steps.
                    bitmap.recycle();
                    session.mainHandler.post(new PostTask(15, session));
                    return;
                } catch (Throwable e) {
                    bitmap.recycle();
                    session.mainHandler.post(new PostTask(15, session));
                    throw e;
                }
                bitmap.recycle();
                session.mainHandler.post(new PostTask(15, session));
                return;
            }
            case 10: {
                CaptureProgressService service = (CaptureProgressService) this.target;
                CaptureKey key = (CaptureKey) this.first;
                ProgressTask task = (ProgressTask) this.second;
                // Acts only if the task registered under this key is still this same object,
                // compared by identity. If it was replaced or removed in the meantime, nothing is
                // touched.
                if (service.tasks.get(key) == task) {
                    try {
                        service.updateNotification(task, "Open Brightnote to check this screenshot task.", null);
                    } catch (Throwable ignored) {
                    }
                    service.cancelTask(task);
                    return;
                }
                return;
            }
            case 11: {
                Scheduler scheduler = (Scheduler) this.target;
                Event event = (Event) this.first;
                String backendName = event.backendName;
                Payload payload = (Payload) this.second;
                scheduler.getClass();
                Logger logger = Scheduler.logger;
                try {
                    // An unknown backend name is logged and the event is dropped. A known backend
                    // decorates the payload, and a new job is posted to the scheduler's executor,
                    // so the actual scheduling happens later on that executor.
                    Backend backend = scheduler.registry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        Payload decorated = ((BackendImpl) backend).decorate(payload);
                        scheduler.executor.post(new ScheduleJob(scheduler, event, decorated, 1));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            case 12: {
                ViewGroup container = (ViewGroup) this.target;
                View view = (View) this.first;
                CompletionCallback callback = (CompletionCallback) this.second;
                // endViewTransition lets the container finish removing a view it held back during
                // a transition. Only after that is the fragment operation marked complete for this
                // callback.
                container.getClass();
                container.endViewTransition(view);
                ((FragmentOperation) callback.holder.operation).complete(callback);
                return;
            }
            case 13: {
                Runner runner = (Runner) this.target;
                Request request = (Request) this.first;
                Map map = Collections.EMPTY_MAP;
                ResultCompleter completer = (ResultCompleter) this.second;
                // Success completes with null. Only RuntimeException is routed to fail; an Error
                // propagates to the caller without completing the completer.
                try {
                    runner.processor.process(request);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            case 14: {
                Runner runner = (Runner) this.target;
                Runnable whenReady = (Runnable) this.first;
                Runnable otherwise = (Runnable) this.second;
                // Exactly one of the two runnables runs, chosen by the runner's ready flag as read
                // when this task runs.
                if (runner.ready) {
                    whenReady.run();
                    return;
                } else {
                    otherwise.run();
                    return;
                }
            }
            case 15:
                DialogModule.a((DialogHelper) this.target, (Bundle) this.first, (Callback) this.second);
                return;
            case 16: {
                ClientPair pair = (ClientPair) this.target;
                Responder responder = (Responder) this.first;
                Exception error = (Exception) this.second;
                // Cases 16 and 17 unpack the same client pair into the first two arguments. Case
                // 16 reports an exception and case 17 a reply.
                responder.onFailure(pair.first, pair.second, error);
                return;
            }
            case 17: {
                ClientPair pair = (ClientPair) this.target;
                Responder responder = (Responder) this.first;
                Reply reply = (Reply) this.second;
                responder.onResponse(pair.first, pair.second, reply);
                return;
            }
            case 18: {
                Session session = (Session) this.target;
                Request request = (Request) this.first;
                Map map = Collections.EMPTY_MAP;
                ResultCompleter completer = (ResultCompleter) this.second;
                try {
                    // Same contract as case 13, using the session's processor.
                    session.processor.process(request);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            case 19: {
                Session session = (Session) this.target;
                Runnable whenReady = (Runnable) this.first;
                Runnable otherwise = (Runnable) this.second;
                // Same choice as case 14, decided by the session's ready flag.
                if (session.ready) {
                    whenReady.run();
                    return;
                } else {
                    otherwise.run();
                    return;
                }
            }
            case 20: {
                EmojiLoader loader = (EmojiLoader) this.target;
                SubscriberBase subscriber = (SubscriberBase) this.first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.second;
                try {
                    // A missing font provider config becomes a RuntimeException, so it takes the
                    // same error path as any other failure.
                    FontConfig config = FontProviders.createConfig((Context) loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiHolder holder = (EmojiHolder) config.loader;
                    // The executor is assigned under the holder's own lock, and this happens
                    // before load() is called.
                    synchronized (holder.lock) {
                        holder.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new LoadCallback(subscriber, executor));
                    return;
                } catch (Throwable e) {
                    subscriber.onError(e);
                    executor.shutdown();
                    return;
                }
            }
            case 21: {
                StatePublisher publisher = (StatePublisher) this.first;
                String message = (String) this.second;
                Throwable error = (Throwable) this.target;
                // The message and error are wrapped into one notice. The error is read from target
                // to match the rotated layout of the kind-21 constructor.
                publisher.publish(new ErrorNotice(message, error));
                return;
            }
            case 22: {
                Codec codec = (Codec) this.target;
                ArrayList pendingBuffers = (ArrayList) this.first;
                Runnable onStopped = (Runnable) this.second;
                // In state 8 no codec call is made, but onStopped and the state handling below
                // still run.
                if (codec.state != 8) {
                    if (!pendingBuffers.isEmpty()) {
                        CodecStrings.log(codec.tag, "encoded data and input buffers are returned");
                    }
                    // The surface path is taken only for a CodecImpl input whose stop has not been
                    // signalled, and only when the quirk is absent. useStop then picks stop() or
                    // flush(), and surfaceStopHandled records that this path ran.
                    if (codec.input instanceof CodecImpl && !codec.stopSignalled
                            && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (codec.useStop) {
                            CodecStrings.log(codec.tag, "mMediaCodec.stop()");
                            codec.mediaCodec.stop();
                        } else {
                            CodecStrings.log(codec.tag, "mMediaCodec.flush()");
                            codec.mediaCodec.flush();
                        }
                        codec.surfaceStopHandled = true;
                    } else {
                        // In every other case the codec is stopped directly, and
                        // surfaceStopHandled is left unchanged.
                        CodecStrings.log(codec.tag, "mMediaCodec.stop()");
                        codec.mediaCodec.stop();
                    }
                }
                onStopped.run();
                // State is read after onStopped, not before, so the branch below uses the value
                // current after that callback.
                int state = codec.state;
                // Any state but 7 resets the codec unless the surface path already handled the
                // stop, then moves to state 1 and restarts for states 5 or 6. For example, state 6
                // with surfaceStopHandled false runs resetCodec, setState(1), start, then pause.
                // State 7 finishes the release instead.
                if (state != 7) {
                    if (!codec.surfaceStopHandled) {
                        codec.resetCodec();
                    }
                    codec.setState(1);
                    if (state == 5 || state == 6) {
                        codec.start();
                        if (state == 6) {
                            codec.pause();
                            return;
                        }
                        return;
                    }
                    return;
                }
                codec.finishRelease();
                return;
            }
            case 23: {
                Bridge bridge = (Bridge) this.target;
                StateObserver observer = (StateObserver) this.first;
                Executor executor = (Executor) this.second;
                Map observers = bridge.observers;
                // Both null checks run before the put, so a null observer or executor throws
                // without ever being added to the map.
                observer.getClass();
                executor.getClass();
                observers.put(observer, executor);
                StateValue state = bridge.state;
                // Right after registration, a task carrying the bridge's current state is queued
                // on the observer's own executor.
                executor.execute(new ObserverTask(observer, 27, state));
                return;
            }
            case 24: {
                Notifier notifier = (Notifier) this.target;
                Executor executor = (Executor) this.first;
                StatePublisher publisher = (StatePublisher) this.second;
                Codec codec = notifier.codec;
                // Nothing is forwarded once the codec is in state 8.
                if (codec.state != 8) {
                    try {
                        Objects.requireNonNull(publisher);
                        executor.execute(new Forward(publisher, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        CodecStrings.warn(codec.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            }
            case 25: {
                IntentWorker worker = (IntentWorker) this.target;
                Intent intent = (Intent) this.first;
                ResultCompleter completer = (ResultCompleter) this.second;
                // The completer is completed with null even when handleIntent throws; in that case
                // the exception still propagates afterwards.
                try {
                    worker.handleIntent(intent);
                    return;
                } finally {
                    completer.complete(null);
                }
            }
            case 26: {
                Bridge2 presenter = (Bridge2) this.target;
                Executor executor = (Executor) this.first;
                // Registers the listener from the second slot to run on the executor from the
                // first.
                presenter.addListener(executor,
                        (Listener) this.second);
                return;
            }
            case 27: {
                ImportInboxActivity activity = (ImportInboxActivity) this.target;
                Intent intent = (Intent) this.first;
                Serializable result = (Serializable) this.second;
                int requestCode = ImportInboxActivity.REQUEST_CODE;
                Object outcome;
                try {
                    // A LinkedHashSet keeps URIs in first-seen order and drops duplicates. For
                    // example, a SEND_MULTIPLE with three URIs, one of which also appears in the
                    // clip data, yields three items to stage.
                    LinkedHashSet<Uri> uris = new LinkedHashSet<>();
                    if (Objects2.equal(intent.getAction(), "android.intent.action.VIEW")) {
                        Uri data = intent.getData();
                        if (data != null) {
                            uris.add(data);
                        }
                    }
                    if (Objects2.equal(intent.getAction(), "android.intent.action.SEND")) {
                        Uri stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        if (stream != null) {
                            uris.add(stream);
                        }
                    }
                    if (Objects2.equal(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                        ArrayList<Uri> streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        if (streams != null) {
                            uris.addAll(streams);
                        }
                    }
                    // Clip data is read for every action, not only for the three actions checked
                    // above.
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            Uri uri = clipData.getItemAt(index).getUri();
                            if (uri != null) {
                                uris.add(uri);
                            }
                        }
                    }
                    // Between 1 and 100 items are accepted, all of them content URIs.
                    if (!uris.isEmpty() && uris.size() <= 100) {
                        if (!uris.isEmpty()) {
                            for (Uri uri : uris) {
                                // A single URI with a non-content scheme rejects the whole batch.
                                if (!Objects2.equal(uri.getScheme(), "content")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        // The result is checked before it is cast to the inbox id string. A throw
                        // here lands in the catch below like any other failure.
                        FailureWrapper.check(result);
                        String inboxId = (String) result;
                        UriResolver resolver = UriResolver.INSTANCE;
                        Context applicationContext = activity.getApplicationContext();
                        applicationContext.getClass();
                        ImportStaging staging = resolver.getInbox(applicationContext);
                        ArrayList items = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(uris, 10));
                        for (Uri uri : uris) {
                            UriResolver itemResolver = UriResolver.INSTANCE;
                            Context itemContext = activity.getApplicationContext();
                            itemContext.getClass();
                            items.add(UriResolver.resolve(uri, itemContext));
                        }
                        outcome = staging.stage(inboxId, items);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                // The outcome is handed to the UI thread whether it holds the staging result or a
                // Failure.
                activity.runOnUiThread(new UiTask(outcome, 9, activity));
                return;
            }
            case 28: {
                Runnable runnable = (Runnable) this.target;
                AtomicReference error = (AtomicReference) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                // Record any failure for the waiting thread, which is always released.
                try {
                    runnable.run();
                } catch (Throwable e) {
                    try {
                        // Even if storing the error throws, the latch is counted down before that
                        // new throwable escapes.
                        error.set(e);
                    } catch (Throwable e1) {
                        latch.countDown();
                        throw e1;
                    }
                }
                // Reached after success or after the error was stored, so the latch drops by
                // exactly one on each of those paths.
                latch.countDown();
                return;
            }
            default: {
                Service2 service = (Service2) this.target;
                String action = (String) this.first;
                Bundle extras = (Bundle) this.second;
                // verifyThread is called here, before the registry is read, and again before
                // sending.
                service.verifyThread();
                Registry registry = service.registry;
                // While disconnected, the empty group is searched, so only a reserved action name
                // can pass the check below.
                Iterator iterator = (!registry.isConnected() ? CommandGroup.EMPTY : registry.availableCommands).commands.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Entry2 command = (Entry2) iterator.next();
                    // A match needs code 0 and an equal action string; the first such command is
                    // taken.
                    if (command.code == 0 && command.action.equals(action)) {
                        match = command;
                        break;
                    }
                }
                // The action goes through if it is an advertised custom command or a reserved
                // name; anything else returns without sending.
                if (match != null || Names.isReserved(action)) {
                    Entry2 command = new Entry2(action, extras);
                    Bundle emptyExtras = Bundle.EMPTY;
                    service.verifyThread();
                    PendingResult pending;
                    if (registry.isConnected()) {
                        pending = registry.send(command);
                    } else {
                        // Without a connection, the send is replaced by an already-completed
                        // result holding a Failure2 with code -100, so the listener still fires.
                        pending = ResultFutures.immediate(new Failure2(-100));
                    }
                    Watcher watcher = new Watcher(action, false);
                    SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
                    // The watcher for this action is attached in the same way whether the result
                    // came from the registry or from the immediate failure.
                    pending.addListener(new Callback2(pending, 0, watcher), executor);
                    return;
                }
                return;
            }
        }
    }
}
