/*
 * Holds one deferred task that is posted to a handler or executor. The constructors store a kind
 * code and up to four argument objects, and run() switches on that code, casts the arguments back
 * to their types and performs the matching task. The tasks cover several areas: connecting media
 * session controllers, building legacy queues, uploading and cancelling screenshot captures with
 * progress notifications, relaying camera capture callbacks, and releasing texture surfaces.
 * Others handle calendar dialog and share-image work, or forward to date picker, time picker,
 * image store and pseudo-selector helpers. All five fields are final, so each constructor must put
 * its arguments in the slots its case reads; a slot in the wrong place only fails with
 * ClassCastException when run() executes.
 */
package unnamed;

import ai.belnovo.capture.CaptureCancelService;
import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import com.belnovo.agent.android.R;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Each instance carries one task: the kind chosen by the constructor decides how the four Object
 * slots are cast in run(), so the same slot holds unrelated types from one kind to the next.
 */
public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs
    public final int kind;
    /**
     * The four slots have no fixed meaning of their own; each switch case in run() casts them to
     * its own types, and the constructors must fill them to match.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;

    public TaskRunnable2(DateRangeOwner owner, String value, Double min, Double max, Boolean flag) {
        this.kind = 9;
        this.first = value;
        this.second = min;
        this.third = max;
        this.extra = flag;
    }

    /**
     * Reads and checks the cancel flag under helper.lock, and dispatches while still holding it.
     * Any other code that sets the flag under the same lock therefore sees either a completed
     * dispatch or a recorded miss, never a half-done state. When the flag is set, the action is
     * not dispatched and the missed flag records that.
     */
    private final void completeIfNotCancelled() {
        MessagingServiceHelper helper = (MessagingServiceHelper) first;
        AtomicBoolean cancelled = (AtomicBoolean) second;
        PendingAction action = (PendingAction) third;
        AtomicBoolean missed = (AtomicBoolean) extra;
        synchronized (helper.lock) {
            if (!cancelled.get()) {
                helper.dispatchCompletion(action);
            } else {
                missed.set(true);
            }
        }
    }

    /**
     * Tears down a surface once it is no longer in use. The release listener is called at most
     * once, because it is cleared after the call. The holder's owner and producer are cleared only
     * if they are still the objects captured when this task was made; if a newer owner or producer
     * was installed meanwhile, the identity check leaves it in place.
     */
    private final void releaseTextureSurface() {
        TextureHolder holder = (TextureHolder) first;
        Surface surface = (Surface) second;
        SurfaceOwner owner = (SurfaceOwner) third;
        ProducerHandle producer = (ProducerHandle) extra;
        CameraLog.debug("TextureViewImpl", "Safe to release surface.");
        ReleaseListener listener = holder.releasable;
        if (listener != null) {
            listener.onReleased();
            holder.releasable = null;
        }
        surface.release();
        if (holder.owner == owner) {
            holder.owner = null;
        }
        if (holder.producer == producer) {
            holder.producer = null;
        }
    }

    /**
     * Dispatches on kind; every case casts the slots to the types its constructor stored, and any
     * kind without its own case falls to the time-picker call at the end.
     */
    @Override // java.lang.Runnable
    public void run() {
        switch(this.kind) {
            case 22:
                releaseTextureSurface();
                return;
            // Looks in the open dialog for a view tied to the held calendar's year and clicks it;
            // the dialog, window and decor view must all be present, and otherwise the task does
            // nothing.
            case 21: {
                DialogFragmentBase fragment = (CalendarDialogFragment) first;
                CalendarHolder holder = (CalendarHolder) second;
                ObservableData data = (ObservableData) third;
                ScreenOwner owner = (ScreenOwner) extra;
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // The year becomes a plain decimal string, for example 2024 becomes
                            // "2024", and the predicate matches views against that text.
                            String year = String.valueOf(((Calendar) holder.calendar).get(Calendar.YEAR));
                            View view = ViewFinder.find(decorView, new ViewPredicate(year, 13));
                            if (view == null) {
                                // No matching view: detach this owner's observers instead
                                ObservableData.assertMainThread("removeObservers");
                                Iterator iterator = data.observers.iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    // Only observers bound to this screen owner are removed;
                                    // observers attached to other owners stay registered.
                                    if (((ObserverWrapper) entry.getValue()).isAttachedTo(owner)) {
                                        data.removeObserver((DataObserver) entry.getKey());
                                    }
                                }
                                return;
                            }
                            view.performClick();
                        }
                    }
                }
                return;
            }
            case 20:
                PseudoSelectorManager.g((Map) first, (View) third, (PseudoSelectorManager) second, (View) extra);
                return;
            // Runs the controller task against the session's player only while the session is
            // still live; after release the task is dropped silently.
            case 19: {
                SessionImpl sessionImpl = (SessionImpl) first;
                ControllerTask task = (ControllerTask) second;
                ControllerDescriptor controllerInfo = (ControllerDescriptor) third;
                List mediaItems = (List) extra;
                if (!sessionImpl.isReleased()) {
                    task.run(sessionImpl.player, controllerInfo, mediaItems);
                }
                return;
            }
            // Completes resultFuture in every path, so a caller waiting on it never hangs. It gets
            // null when the session is already released or when the consumer returns normally, and
            // the consumer's exception when it throws.
            case 18: {
                SessionImpl sessionImpl = (SessionImpl) first;
                BaseFuture resultFuture = (ResultFuture) second;
                FutureConsumer consumer = (FutureConsumer) third;
                PendingFuture future = (PendingFuture) extra;
                if (sessionImpl.isReleased()) {
                    resultFuture.set(null);
                } else {
                    try {
                        consumer.accept(future);
                        resultFuture.set(null);
                    } catch (Throwable th) {
                        resultFuture.setException(th);
                    }
                }
                return;
            }
            // Finishes a controller connection request. The finally block disconnects the
            // controller unless onConnected was delivered, so every early return below also tears
            // down the connection.
            case 17: {
                SessionStub mediaSessionStub = (SessionStub) first;
                ControllerDescriptor controllerInfo = (ControllerDescriptor) second;
                SessionImpl impl = (SessionImpl) third;
                ControllerConnection controllerConnection = (ControllerConnection) extra;
                MessagingServiceHelper connections = mediaSessionStub.connections;
                boolean connected = false;
                try {
                    // The controller leaves the pending set first, so it is no longer pending even
                    // when a check below rejects it.
                    mediaSessionStub.pending.remove(controllerInfo);
                    if (impl.isReleased()) {
                        return;
                    }
                    IBinder binder = ((ControllerCallback) controllerInfo.callback).controller.asBinder();
                    AcceptResult acceptResult = impl.onConnect(controllerInfo);
                    boolean accepted = acceptResult.accepted;
                    // A controller the session rejects is refused unless it is trusted; a rejected
                    // but trusted controller is still let in with the default session and player
                    // command sets.
                    if (!accepted && !controllerInfo.trusted) {
                        return;
                    }
                    if (!accepted) {
                        acceptResult = new AcceptResult(true, SessionCommandSet.DEFAULT, PlayerCommandSet.DEFAULT, null, null, null);
                    }
                    // A repeated request is only logged; addController is still called, and the
                    // record found next decides whether the connection goes on.
                    if (connections.hasRequested(controllerInfo)) {
                        SessionLog.warn("MediaSessionStub", "Controller " + controllerInfo + " has sent connection request multiple times");
                    }
                    // The controller must be registered before findInfo, because the record
                    // supplies the sequence number passed to onConnected.
                    connections.addController(binder, controllerInfo, acceptResult.sessionCommands, acceptResult.playerCommands);
                    ControllerRecord controllerRecord = connections.findInfo(controllerInfo);
                    if (controllerRecord == null) {
                        SessionLog.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        return;
                    }
                    PlayerWrapper player = impl.player;
                    PlayerState playerState = mediaSessionStub.prepareForConnection(impl.playerState);
                    MediaSession.Token token = ((LegacySessionImpl) impl.legacyStub.compat.impl).tokenHolder.token;
                    // Buttons, preferences and extras from the accept result take priority, and
                    // each falls back to the session's default when the accept result leaves it
                    // null.
                    ButtonList buttons = acceptResult.buttons == null ? impl.defaultButtons : acceptResult.buttons;
                    ButtonList preferences = acceptResult.preferences == null ? impl.defaultPreferences : acceptResult.preferences;
                    SessionInfo sessionInfo = impl.sessionState.info;
                    Bundle sessionExtras = acceptResult.extras == null ? impl.sessionExtras : acceptResult.extras;
                    // The session info extras are copied into a new Bundle, so the state sent to
                    // the controller does not share that Bundle with the session.
                    ConnectionState state = new ConnectionState(1009001300, 8, mediaSessionStub, null, buttons, preferences,
                            impl.itemButtons, acceptResult.sessionCommands, acceptResult.playerCommands,
                            player.availableCommands(), new Bundle(sessionInfo.extras), sessionExtras, playerState, token);
                    // Release is checked again because it can happen while the state is being
                    // built; a released session skips onConnected, and the finally block
                    // disconnects.
                    if (!impl.isReleased()) {
                        try {
                            int sequence = controllerRecord.nextSequence();
                            Bundle bundle;
                            // An in-process controller gets the state object itself wrapped in a
                            // binder, with no serialization. A remote controller gets a Bundle
                            // built for the version it reported.
                            if (controllerConnection instanceof LocalConnection) {
                                bundle = new Bundle();
                                bundle.putBinder(ConnectionState.BINDER_KEY, new InProcessBinder(state));
                            } else {
                                bundle = state.toBundle(controllerInfo.version);
                            }
                            controllerConnection.onConnected(sequence, bundle);
                            // The flag is set only after onConnected returns; a RemoteException
                            // leaves it false, so the finally block disconnects.
                            connected = true;
                        } catch (RemoteException e) {
                            // The controller is unreachable; it is disconnected below
                        }
                        if (connected && (!impl.notifyOnConnect || !SessionImpl.isSystemController(controllerInfo))) {
                            impl.callback.getClass();
                        }
                    }
                } finally {
                    if (!connected) {
                        ConnectionCleanup.disconnect(controllerConnection);
                    }
                }
                return;
            }
            // The result must be stored before the latch opens, because a thread blocked on the
            // latch reads the reference as soon as it is released.
            case 16: {
                SessionServiceBinder serviceBinder = (SessionServiceBinder) first;
                AtomicReference result = (AtomicReference) second;
                ControllerDescriptor controllerInfo = (ControllerDescriptor) third;
                ConditionLatch latch = (ConditionLatch) extra;
                result.set(serviceBinder.session.onConnect(controllerInfo));
                latch.open();
                return;
            }
            // Runs once for each finished bitmap load; only the run that raises the shared counter
            // to the entry count builds the queue. With three entries, the first two runs only
            // count and the third builds all three items, so the queue is set once, after every
            // load has finished.
            case 15: {
                QueueUpdate update = (QueueUpdate) first;
                AtomicInteger completed = (AtomicInteger) second;
                ArrayList entries = (ArrayList) third;
                ArrayList bitmapFutures = (ArrayList) extra;
                if (completed.incrementAndGet() == entries.size()) {
                    ArrayList queue = new ArrayList<>();
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        PendingFuture future = (PendingFuture) bitmapFutures.get(i);
                        Bitmap bitmap;
                        // A null future means no artwork was requested; a cancelled or failed load
                        // is logged, and the item is built with a null bitmap.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) FutureUtils.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                SessionLog.warnWithCause("MediaSessionLegacyStub", "Failed to get bitmap", e);
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        MediaEntry entry = (MediaEntry) entries.get(i);
                        // An empty media id becomes null in the description.
                        String mediaId = entry.mediaId.equals("") ? null : entry.mediaId;
                        MediaMetadataInfo metadata = entry.metadata;
                        Bundle extras = metadata.extras;
                        CharSequence title = metadata.title;
                        CharSequence description = metadata.description;
                        CharSequence subtitle = metadata.subtitle;
                        AbstractCollection actionIds = metadata.customActionIds;
                        Integer mediaType = metadata.mediaType;
                        Integer folderType = metadata.folderType;
                        // The extras are copied first, so adding keys below never changes the
                        // metadata's own Bundle.
                        if (extras != null) {
                            extras = new Bundle(extras);
                        }
                        // A folder type of -1 counts as absent, like null. Only present values are
                        // written, and the folder type goes through the Bluetooth folder-type
                        // conversion first.
                        boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                        boolean hasMediaType = mediaType != null;
                        if (hasFolderType || hasMediaType) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            if (hasFolderType) {
                                extras.putLong("android.media.extra.BT_FOLDER_TYPE", LegacyConversions.toBtFolderType(folderType));
                            }
                            if (hasMediaType) {
                                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                            }
                        }
                        // Custom browse action ids are written only when the set is non-empty, so
                        // an item without actions may end up with null extras.
                        if (!actionIds.isEmpty()) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                    new ArrayList<>(actionIds));
                        }
                        CharSequence displayTitle = metadata.displayTitle;
                        // With no display title, the first three non-empty fields in
                        // DESCRIPTION_ORDER become title, subtitle and description in that order.
                        // If only two keys give text, the description is null; empty and null
                        // values are skipped and use up no slot.
                        if (displayTitle == null) {
                            // Fill up to three description lines from the first non-empty metadata fields
                            CharSequence[] texts = new CharSequence[3];
                            int filled = 0;
                            int keyIndex = 0;
                            while (filled < 3) {
                                String[] keys = MetadataKeys.DESCRIPTION_ORDER;
                                if (keyIndex >= keys.length) {
                                    break;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                CharSequence text;
                                switch (key) {
                                    case "android.media.metadata.ARTIST":
                                        text = metadata.artist;
                                        break;
                                    case "android.media.metadata.WRITER":
                                        text = metadata.writer;
                                        break;
                                    case "android.media.metadata.DISPLAY_SUBTITLE":
                                        text = subtitle;
                                        break;
                                    case "android.media.metadata.DISPLAY_DESCRIPTION":
                                        text = description;
                                        break;
                                    case "android.media.metadata.COMPOSER":
                                        text = metadata.composer;
                                        break;
                                    case "android.media.metadata.ALBUM":
                                        text = metadata.albumTitle;
                                        break;
                                    case "android.media.metadata.TITLE":
                                        text = title;
                                        break;
                                    case "android.media.metadata.ALBUM_ARTIST":
                                        text = metadata.albumArtist;
                                        break;
                                    // Keys in the order list that have no matching field here give
                                    // null, and the isEmpty check below skips them.
                                    default:
                                        text = null;
                                        break;
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    texts[filled] = text;
                                    filled++;
                                }
                            }
                            displayTitle = texts[0];
                            subtitle = texts[1];
                            description = texts[2];
                        } else {
                            // With an explicit display title, the plain title is still kept in
                            // extras under this key, so it is not lost.
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                        }
                        Uri artworkUri = metadata.artworkUri;
                        Uri mediaUri = entry.requestInfo.mediaUri;
                        MediaDescriptionInfo descriptionInfo = new MediaDescriptionInfo(mediaId, displayTitle, subtitle,
                                description, bitmap, artworkUri, extras, mediaUri);
                        // Because i counts up from zero, the queue id is just the entry's
                        // position, so the first item gets 0.
                        long queueId = i == -1 ? -1L : i;
                        queue.add(new QueueEntry(null, descriptionInfo, queueId));
                    }
                    LegacyQueueHost.setQueue(((LegacyQueueHost) update.stub).sessionCompat, queue);
                }
                return;
            }
            // Handles a finished command future; the zero timeout makes get return at once when
            // the future is done and throw TimeoutException when it is not.
            case 14: {
                LegacyBrowserStub stub = (LegacyBrowserStub) first;
                CommandResultFuture future = (CommandResultFuture) second;
                PendingReply reply = (PendingReply) third;
                ControllerKey key = (ControllerKey) extra;
                try {
                    CommandResult result = (CommandResult) future.get(0L, TimeUnit.MILLISECONDS);
                    // When the stub says the key should detach, the reply is detached before the
                    // result is delivered.
                    if (stub.shouldDetach(key)) {
                        reply.target.detach(reply.payload, false);
                    }
                    result.deliver(reply);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    stub.connections.remove(key);
                }
                return;
            }
            case 13: {
                // Moves command handling onto the stub's executor, so the command runs there and
                // not on the thread that runs this task.
                LegacyBrowserStub stub = (LegacyBrowserStub) first;
                String commandName = (String) second;
                Bundle args = (Bundle) third;
                CommandResult result = (CommandResult) extra;
                stub.executor.execute(new CommandDispatchTask(stub, result, commandName, args));
                return;
            }
            // Kinds 12, 11, 10 and 8 only forward their four slots to the modules' static helpers,
            // in the order each helper takes them.
            case 12:
                MaterialTimePickerModule.a((ReadableMap) first, (Promise) second, (FragmentRegistry) third, (MaterialTimePickerModule) extra);
                return;
            case 11:
                MaterialDatePickerModule.a((ReadableMap) first, (Promise) second, (FragmentRegistry) third, (MaterialDatePickerModule) extra);
                return;
            case 10:
                ImageStoreManager.a((ImageStoreManager) first, (String) second, (Callback) third, (Callback) extra);
                return;
            case 9:
                throw null;
            case 8:
                DatePickerModule.a((DatePickerModule) first, (FragmentHost) second, (ReadableMap) third, (Promise) extra);
                return;
            case 7:
                // See completeIfNotCancelled: the dispatch happens only if the shared flag was not
                // yet set.
                completeIfNotCancelled();
                return;
            // Uploads one screenshot action, then reports its stage. The finally block posts the
            // stop request to the main handler whether the upload worked or failed.
            case 6: {
                CaptureUploadService captureUploadService = (CaptureUploadService) first;
                String actionId = (String) second;
                CaptureOwner owner = (CaptureOwner) third;
                CaptureKey stopRequest = (CaptureKey) extra;
                try {
                    // A destroyed service or a null action id goes straight to the failure path,
                    // which still shows a notification and posts the stop request.
                    if (captureUploadService.destroyed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (actionId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    CaptureModule repository = CaptureModule.variantTwo;
                    repository.getInbox(captureUploadService).checkAccount(owner);
                    repository.uploadCapture(captureUploadService, owner, actionId);
                    // The inbox is locked while the stored actions are read, so the entry lookup
                    // and the notification use one consistent snapshot.
                    synchronized (repository.getInbox(captureUploadService)) {
                        ScreenshotStore store = repository.getInbox(captureUploadService);
                        store.checkAccount(owner);
                        // Exactly one stored action must carry this id
                        JSONObject action = null;
                        boolean found = false;
                        Iterator iterator = store.listEntries(owner.ownerId).iterator();
                        while (iterator.hasNext()) {
                            JSONObject candidate = (JSONObject) iterator.next();
                            if (Equality.areEqual(candidate.getString("action_id"), actionId)) {
                                // A duplicate action id is an error, as is a missing one; both
                                // fall into the failure branch below.
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                action = candidate;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // A JSON null task id becomes a Java null, and the status is built from
                        // the stored stage.
                        String taskId = action.isNull("task_id") ? null : action.getString("task_id");
                        CaptureActionStatus status = new CaptureActionStatus(actionId, taskId, action.getString("stage"), null);
                        CaptureNotifications.instance.notifyProgress(captureUploadService, status.message(), actionId);
                        // Only a non-terminal stage starts the progress service, passing owner id,
                        // revision and action id as extras. If that start fails, the notification
                        // already shown stays and the failure is ignored.
                        if (!status.isTerminal()) {
                            try {
                                CaptureModule.variantTwo.getInbox(captureUploadService).checkAccount(owner);
                                captureUploadService.startForegroundService(new Intent(captureUploadService,
                                        CaptureProgressService.class).putExtra("owner", owner.ownerId)
                                        .putExtra("revision", owner.revision).putExtra("action", actionId));
                            } catch (Throwable ignored) {
                                // Progress tracking is best effort
                            }
                        }
                    }
                } catch (Exception exception) {
                    // The log shows only the HTTP status code, or else the exception class name;
                    // the message and stored data are not logged.
                    Log.w("NimblyCapture", "Upload failed: " + (exception instanceof HttpStatusException
                            ? "HTTP " + ((HttpStatusException) exception).statusCode
                            : exception.getClass().getSimpleName()));
                    try {
                        CaptureModule repository = CaptureModule.variantTwo;
                        synchronized (repository.getInbox(captureUploadService)) {
                            repository.getInbox(captureUploadService).checkAccount(owner);
                            Iterator iterator = repository.getInbox(captureUploadService).listEntries(owner.ownerId).iterator();
                            JSONObject action = null;
                            while (iterator.hasNext()) {
                                JSONObject candidate = (JSONObject) iterator.next();
                                // optString is used here so that a malformed entry can't throw a
                                // second time. The first entry with a matching id is used.
                                if (Equality.areEqual(candidate.optString("action_id"), actionId)) {
                                    action = candidate;
                                    break;
                                }
                            }
                            // The message follows the stored state: "cancelled" gives the
                            // cancelled text, a pending cancel_state gives the cancelling text,
                            // and any other state, or no entry, asks the user to retry.
                            CaptureNotifications.instance.notifyProgress(captureUploadService,
                                    Equality.areEqual(action != null ? action.optString("state") : null, "cancelled")
                                    ? "Screenshot cancelled"
                                    : Equality.areEqual(action != null ? action.optString("cancel_state") : null, "pending")
                                    ? "Cancelling screenshot\u2026" : "Screenshot upload needs retry. Open Nimbly!",
                                    actionId);
                        }
                    } catch (Throwable ignored) {
                    }
                } finally {
                    captureUploadService.mainHandler.post(new DispatchRunnable3(captureUploadService, 26, stopRequest));
                }
                return;
            }
            // Ignores results from stale checks: it acts only while the service is alive and the
            // task stored under the key is this very instance. A true result cancels the task, and
            // false schedules another check after the given delay.
            case 5: {
                CaptureProgressService captureProgressService = (CaptureProgressService) first;
                ProgressTask progressTask = (ProgressTask) second;
                RecordingResult result = (RecordingResult) third;
                DelayHolder delayInfo = (DelayHolder) extra;
                if (!captureProgressService.destroyed
                        && captureProgressService.tasks.get(progressTask.key) == progressTask) {
                    if (result.value) {
                        captureProgressService.cancelTask(progressTask);
                    } else {
                        captureProgressService.scheduleCheck(progressTask, delayInfo.value);
                    }
                }
                return;
            }
            // Cancels one capture action and notifies the user. The finally block posts the stop
            // request to the main handler whether cancellation worked or not.
            case 4: {
                CaptureCancelService captureCancelService = (CaptureCancelService) first;
                CaptureOwner owner = (CaptureOwner) second;
                String actionId = (String) third;
                CaptureKey stopRequest = (CaptureKey) extra;
                try {
                    if (captureCancelService.destroyed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    CaptureModule repository = CaptureModule.variantTwo;
                    repository.cancelCapture(captureCancelService, owner, actionId);
                    synchronized (repository.getInbox(captureCancelService)) {
                        // Destroyed is checked again inside the lock, because the service can be
                        // torn down while the cancel request runs; that also routes to the failure
                        // message.
                        if (captureCancelService.destroyed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        repository.getInbox(captureCancelService).checkAccount(owner);
                        CaptureNotifications.instance.notifyProgress(captureCancelService, "Screenshot cancelled", actionId);
                    }
                } catch (Exception e) {
                    try {
                        CaptureModule repository = CaptureModule.variantTwo;
                        synchronized (repository.getInbox(captureCancelService)) {
                            if (captureCancelService.destroyed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            repository.getInbox(captureCancelService).checkAccount(owner);
                            // HTTP 409 gets the message that the task could not be cancelled;
                            // every other failure says cancellation is not confirmed.
                            CaptureNotifications.instance.notifyProgress(captureCancelService,
                                    e instanceof HttpStatusException && ((HttpStatusException) e).statusCode == 409
                                    ? "This task could not be cancelled. Open Nimbly! to review it."
                                    : "Cancellation is not confirmed. Check again or open Nimbly!", actionId);
                        }
                    } catch (Throwable ignored) {
                    }
                } finally {
                    captureCancelService.mainHandler.post(new DispatchRunnable3(captureCancelService, 24, stopRequest));
                }
                return;
            }
            // Kinds 2 and 3 forward a camera capture result or failure to the wrapped callback
            // unchanged; the relay only changes which thread the callback runs on.
            case 2: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                CaptureRequest request = (CaptureRequest) third;
                TotalCaptureResult result = (TotalCaptureResult) extra;
                relay.callback.onCaptureCompleted(session, request, result);
                return;
            }
            case 3: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                CaptureRequest request = (CaptureRequest) third;
                CaptureFailure failure = (CaptureFailure) extra;
                relay.callback.onCaptureFailed(session, request, failure);
                return;
            }
            // Saves the bitmap to the cache and passes the save result to onSuccess. A throw from
            // the save or from onSuccess itself goes to onError.
            case 1: {
                kotlin.jvm.functions.Function1 onSuccess = (kotlin.jvm.functions.Function1) extra;
                ReactApplicationContext context = (ReactApplicationContext) first;
                Bitmap bitmap = (Bitmap) third;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) second;
                try {
                    try {
                        onSuccess.invoke(CalendarShareUtils.saveBitmapToCache(context, bitmap));
                    } catch (Throwable e) {
                        onError.invoke(e);
                    }
                } finally {
                    // The bitmap is recycled on every path, so the caller must not use it after
                    // posting this task.
                    bitmap.recycle();
                }
                return;
            }
            // Decodes the share backdrop resource and hands it to the main thread for the next
            // drawing step. A failed or null decode is reported through onError, and nothing is
            // posted.
            case 0: {
                Context context = (ReactApplicationContext) first;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) second;
                View view = (View) third;
                kotlin.jvm.functions.Function1 onSuccess = (kotlin.jvm.functions.Function1) extra;
                Bitmap source;
                try {
                    source = BitmapFactory.decodeResource(context.getResources(), R.drawable.belnovo_calendar_share_bg);
                    if (source == null) {
                        throw new IllegalStateException("Calendar backdrop unavailable");
                    }
                } catch (Throwable th) {
                    onError.invoke(th);
                    return;
                }
                // Handler.post returns false when the message cannot be queued; the decoded bitmap
                // is then recycled here, since no task will take it, and the error is reported.
                if (!CalendarShareUtils.mainHandler.post(new TaskRunnable(view, source, onError, onSuccess, context, 0))) {
                    source.recycle();
                    onError.invoke(new IllegalStateException("Calendar UI is unavailable"));
                }
                return;
            }
            // Any kind not matched above, including kinds not used by these constructors, ends up
            // in the time-picker helper.
            default:
                TimePickerModule.a((TimePickerModule) first, (FragmentHost) second, (ReadableMap) third, (Promise) extra);
                return;
        }
    }

    /**
     * Stores the callbacks out of parameter order, with onSuccess in extra and onError in second;
     * case 1 reads the slots in that same layout.
     */
    public TaskRunnable2(kotlin.jvm.functions.Function1 onSuccess, ReactApplicationContext context, Bitmap bitmap, kotlin.jvm.functions.Function1 onError) {
        this.kind = 1;
        this.extra = onSuccess;
        this.first = context;
        this.third = bitmap;
        this.second = onError;
    }

    /**
     * Builds the calendar click task (kind 21); the data goes in third and the screen owner in
     * extra, as case 21 expects.
     */
    public TaskRunnable2(CalendarDialogFragment fragment, CalendarHolder holder, ViewFinder finder, ObservableData data, ScreenOwner owner) {
        this.kind = 21;
        this.first = fragment;
        this.second = holder;
        this.third = data;
        this.extra = owner;
    }

    /**
     * Builds the command dispatch task (kind 13): stub, command name, argument Bundle and result
     * fill the four slots in that order.
     */
    public TaskRunnable2(LegacyBrowserStub stub, ControllerKey key, String commandName, Bundle args, CommandResult result) {
        this.kind = 13;
        this.first = stub;
        this.second = commandName;
        this.third = args;
        this.extra = result;
    }

    /**
     * General constructor: the caller picks the kind and must order the four objects exactly as
     * that kind's case casts them.
     */
    public TaskRunnable2(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.extra = obj4;
    }

    /**
     * Builds the pseudo-selector task (kind 20); the manager goes in second and the first view in
     * third, so case 20 passes them in the helper's argument order.
     */
    public TaskRunnable2(Map map, View view, PseudoSelectorManager manager, View target) {
        this.kind = 20;
        this.first = map;
        this.third = view;
        this.second = manager;
        this.extra = target;
    }
}
