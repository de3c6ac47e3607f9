/*
 * Runs one of twenty native operations for a React bridge call, picked by the kind value given at
 * construction, with each call's arguments packed into an Object array. The operations cover four
 * areas: a short-lived capture-assistant request kept in the "capture-assistant" preferences;
 * screenshot inbox entries that are listed, claimed, accepted or rejected and moved between
 * stages; a Live Update setup check kept in the "capture-live-setup" preferences; and opening
 * settings screens. Each area locks one shared object: CaptureAssistantModule.VARIANT_ONE, the
 * ScreenshotStore or LiveUpdates.INSTANCE. The setup check expects this order: start it (kind 10),
 * send the user Home (kind 11), then confirm (kind 4) or cancel (kind 5), with kind 16 reporting
 * progress at any point. Any throwable is rethrown unchanged, checked ones included.
 */
package unnamed;

import ai.belnovo.capture.FloatingCaptureService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/* Several bridge callbacks share this class; kind selects which body runs. */
public final class CaptureBridge implements Function1 {

    /**
     * Branch selector read by invoke on every call; 0 to 19 have their own cases and any other
     * value falls to the default, which opens voice input settings.
     */
    public final int kind;

    /**
     * Only used to fetch the React application context for preferences, stores, system services
     * and activity launches.
     */
    public final NativeCaptureModule module;

    /**
     * Always builds the stage-update callback (kind 1); the token only picks this overload and is
     * not stored.
     */
    public CaptureBridge(NativeCaptureModule module, ActionUpdateToken token) {
        this.kind = 1;
        this.module = module;
    }

    /**
     * The caller chooses the branch directly; no range check is made here, so an unknown value
     * quietly gets the default branch.
     */
    public CaptureBridge(NativeCaptureModule module, int i) {
        this.kind = i;
        this.module = module;
    }

    /**
     * Ends the capture-assistant request only if the stored requestId equals the given one, so a
     * stale or unknown id cannot wipe a newer request; a mismatch, or no stored id, returns Unit
     * and changes nothing.
     */
    private final Object clearCaptureSession(Object obj) {
        Object[] args = (Object[]) obj;
        Objects.requireNonNull(args);
        String requestId = (String) args[0];
        CaptureAssistantModule captureAssistant = CaptureAssistantModule.VARIANT_ONE;
        Context applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        // Shares this lock with beginCaptureRequest, so a clear cannot interleave with a write of
        // a new mode, id and deadline.
        synchronized (captureAssistant) {
            Objects.requireNonNull(requestId);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
            // Short-circuit: a different id returns Unit at once; with a match the three keys are
            // removed, and only a failed synchronous commit reaches the throw below.
            if (!Objects2.areEqual(sharedPreferences.getString("requestId", null), requestId) || sharedPreferences.edit().remove("mode").remove("deadline").remove("requestId").commit()) {
                return Unit.INSTANCE;
            }
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Opens a capture-assistant request and returns its new random id, which the caller later
     * passes to clearCaptureSession. The deadline is wall-clock time plus 60 seconds; for example,
     * started at 1,000,000 ms it stores 1,060,000.
     */
    private final Object beginCaptureRequest(Object obj) {
        Object[] args = (Object[]) obj;
        Objects.requireNonNull(args);
        String mode = (String) args[0];
        CaptureAssistantModule captureAssistant = CaptureAssistantModule.VARIANT_ONE;
        Context applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        synchronized (captureAssistant) {
            Objects.requireNonNull(mode);
            // Only these three modes are accepted; anything else, including an empty string,
            // raises IllegalArgumentException before any preference is touched.
            if (ArrayUtils.asList(new String[]{"verification", "probe", "practice"}).contains(mode)) {
                String requestId = UUID.randomUUID().toString();
                Objects.requireNonNull(requestId);
                // commit writes synchronously and reports success, so a failed write raises
                // instead of handing back an id that was never stored.
                if (applicationContext.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE).edit().putString("mode", mode).putString("requestId", requestId).putLong("deadline", System.currentTimeMillis() + 60000).commit()) {
                    return requestId;
                }
                throw new IllegalStateException("Check failed.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Saves the endpoint, token and device details as the capture configuration for the account
     * already stored in the inbox. Arguments are read by position 0 to 6; the label at position 6
     * is the only one not null-checked. Any checked exception from the save reaches the caller
     * through invoke's rethrow.
     */
    private final Object submitCaptureRequest(Object obj) throws IOException, URISyntaxException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        Object[] args = (Object[]) obj;
        Objects.requireNonNull(args);
        String ownerId = (String) args[0];
        String endpoint = (String) args[1];
        String token = (String) args[2];
        String deviceId = (String) args[3];
        String deviceName = (String) args[4];
        String platform = (String) args[5];
        String label = (String) args[6];
        ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        Objects.requireNonNull(ownerId);
        Objects.requireNonNull(endpoint);
        Objects.requireNonNull(token);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(deviceName);
        Objects.requireNonNull(platform);
        ScreenshotStore store = CaptureModule.variantTwo.getInbox(applicationContext);
        // The account read and the config save sit under the inbox lock, the same lock the
        // stage-update and accept/reject branches hold, so the account cannot change between the
        // check and the save.
        synchronized (store) {
            CaptureOwner readAccount = store.readAccount();
            // The caller must name the owner of the stored account; a different owner aborts
            // before anything is saved.
            if (!readAccount.ownerId.equals(ownerId)) {
                throw new IllegalStateException("Check failed.");
            }
            CaptureModule.variantTwo.getConfigStore(applicationContext).save(new CaptureRequest(readAccount, endpoint, token, deviceId, deviceName, platform, label));
        }
        // Runs only after the save succeeded and after the inbox lock is released.
        CaptureModule.variantTwo.cancelPendingCaptures(applicationContext);
        return Unit.INSTANCE;
    }

    /**
     * Starts a Live Update setup check and returns its new setup id. The surface must be "system"
     * or "floating", the screenshot for captureRequestId must still verify, and the chosen surface
     * must be enabled: overlay permission for floating, Live Updates for system. Earlier setup
     * state is cleared before any new state is written.
     */
    private final Object startLiveUpdateSetup(Object obj) {
        Object[] args = (Object[]) obj;
        Objects.requireNonNull(args);
        String captureRequestId = (String) args[0];
        String surface = (String) args[1];
        LiveUpdates liveUpdates = LiveUpdates.INSTANCE;
        ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        synchronized (liveUpdates) {
            Objects.requireNonNull(captureRequestId);
            Objects.requireNonNull(surface);
            // Any other surface value fails here with the generic check message before any state
            // is touched.
            if (surface.equals("system") || surface.equals("floating")) {
                if (LiveUpdates.verifyScreenshot(applicationContext, captureRequestId)) {
                    // Reads as: floating needs overlay permission and system needs Live Updates
                    // enabled; each clause is true for the other surface.
                    if ((!surface.equals("floating") || Settings.canDrawOverlays(applicationContext)) && (surface.equals("floating") || LiveUpdates.isLiveUpdateEnabled(applicationContext))) {
                        LiveUpdates.clearState(applicationContext);
                        NotificationManager notificationManager = NotificationHelper.getManager(applicationContext);
                        // NotificationManager lets a channel with an existing id be created again;
                        // that updates its name and description, so this can run on every setup.
                        NotificationChannel notificationChannel = new NotificationChannel("belnovo.live_update.setup_probe", "Snapwise! Live Update setup", NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setDescription("Checks whether Snapwise! can show a system Live Update.");
                        notificationManager.createNotificationChannel(notificationChannel);
                        if (!surface.equals("system") || LiveUpdates.isLiveUpdateEnabled(applicationContext)) {
                            Intent launchIntentForPackage = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
                            Objects.requireNonNull(launchIntentForPackage);
                            // The request code matches the notification id 48002, and
                            // FLAG_UPDATE_CURRENT makes a repeat call reuse the existing pending
                            // intent with the current launch intent's extras.
                            PendingIntent activity = PendingIntent.getActivity(applicationContext, 48002, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            NotificationBuilder notificationBuilder = new NotificationBuilder(applicationContext, "belnovo.live_update.setup_probe");
                            notificationBuilder.notification.icon = android.R.drawable.ic_menu_camera;
                            notificationBuilder.contentTitle = NotificationBuilder.limitText("Testing Snapwise! Live Update");
                            notificationBuilder.contentText = NotificationBuilder.limitText("Look for Snapwise! at the top of your screen.");
                            notificationBuilder.category = "progress";
                            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
                            notificationBuilder.timeout = 30000;
                            notificationBuilder.showWhen = true;
                            notificationBuilder.useChronometer = true;
                            notificationBuilder.progressMax = 100;
                            notificationBuilder.progress = 24;
                            PromotedStyle promotedStyle = new PromotedStyle(14);
                            promotedStyle.segments = new ArrayList<>();
                            promotedStyle.points = new ArrayList<>();
                            promotedStyle.progress = 24;
                            promotedStyle.styledByProgress = true;
                            notificationBuilder.setStyle(promotedStyle);
                            // Platform extra that asks the system to show this ongoing
                            // notification as a promoted Live Update.
                            notificationBuilder.getExtras().putBoolean("android.requestPromotedOngoing", true);
                            notificationBuilder.contentIntent = activity;
                            Notification notification = notificationBuilder.build();
                            Objects.requireNonNull(notification);
                            String setupId = UUID.randomUUID().toString();
                            Objects.requireNonNull(setupId);
                            // Elapsed realtime keeps counting through sleep and ignores wall-clock
                            // changes, so the later isActive and canConfirm checks measure real
                            // time passed since creation.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            try {
                                // Two commits: the first ties the setup to the capture and surface
                                // and resets verified to false; the second writes the new id and
                                // creation time, sets home to false and removes background and
                                // returnedAt left over from an earlier run.
                                if (!applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).edit().putString("capture", captureRequestId).putString("surface", surface).putBoolean("verified", false).commit()) {
                                    throw new IllegalStateException("Check failed.");
                                } else if (applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).edit().putString("id", setupId).putLong("created", elapsedRealtime).putBoolean("home", false).remove("background").remove("returnedAt").commit()) {
                                    // Only the system surface posts the notification; for floating
                                    // the id is returned and no notification is posted here.
                                    if (surface.equals("system")) {
                                        notificationManager.notify(48002, notification);
                                    }
                                    return setupId;
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (Exception e) {
                                LiveUpdates.clearState(applicationContext);
                                throw e;
                            }
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }
                    } else {
                        // User-facing message for a surface whose permission or Live Update
                        // setting is still off.
                        throw new IllegalStateException("Enable the chosen progress surface first");
                    }
                } else {
                    // User-facing message when the capture given for this setup does not verify.
                    throw new IllegalStateException("Verify a real screenshot during this setup first");
                }
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Moves a running setup to the "went Home" step and launches the launcher. The stored setup
     * must exist, carry the same id and still be active by elapsed realtime. A missing state
     * raises IllegalArgumentException and the other failures raise IllegalStateException.
     */
    private final Object returnToHome(Object obj) {
        Object[] args = (Object[]) obj;
        Objects.requireNonNull(args);
        String setupId = (String) args[0];
        LiveUpdates liveUpdates = LiveUpdates.INSTANCE;
        ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        synchronized (liveUpdates) {
            Objects.requireNonNull(setupId);
            LiveUpdateState loadState = LiveUpdates.loadState(applicationContext);
            if (loadState == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (loadState.id.equals(setupId)) {
                // Removing overlayShown here means a later floating confirmation in kind 4
                // succeeds only if overlayShown is written again with this setup id after the user
                // leaves the app.
                if (applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).edit().remove("overlayShown").commit()) {
                    if (loadState.isActive(SystemClock.elapsedRealtime())) {
                        // The updated state is saved before Home launches, so it is already stored
                        // while the app is in the background.
                        LiveUpdates.saveState(applicationContext, LiveUpdateState.copy(loadState, null, null, 3));
                        try {
                            // FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from an
                            // application context, not an activity.
                            applicationContext.startActivity(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            // If Home cannot be launched, the setup is cleared so it does not stay
                            // half-advanced.
                            LiveUpdates.clearState(applicationContext);
                            throw e;
                        }
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Builds the ten-entry status map for the setup screen, and first clears a stored setup that
     * is no longer active so expired state is reported as absent.
     */
    private final Object getCaptureStatus(Object obj) {
        Objects.requireNonNull((Object[]) obj);
        LiveUpdates liveUpdates = LiveUpdates.INSTANCE;
        ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
        synchronized (liveUpdates) {
            LiveUpdateState loadState = LiveUpdates.loadState(applicationContext);
            if (loadState != null && !loadState.isActive(SystemClock.elapsedRealtime())) {
                LiveUpdates.clearState(applicationContext);
                loadState = null;
            }
            // Despite its name this is "chosen surface enabled": overlay permission for floating,
            // Live Updates for system; with no stored surface it defaults to system.
            boolean canDrawOverlays = Objects2.areEqual(applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("surface", "system"), "floating") ? Settings.canDrawOverlays(applicationContext) : LiveUpdates.isLiveUpdateEnabled(applicationContext);
            boolean supported = false;
            // Below API level 36 support is always reported false; from 36 it is true if the app
            // may post promoted notifications or, failing that, if the promotion settings screen
            // resolves.
            if (Build.VERSION.SDK_INT >= 36) {
                NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
                Objects.requireNonNull(notificationManager);
                if (NotificationHelper.canPostPromotedNotifications(notificationManager)) {
                    supported = true;
                } else {
                    Intent promotionIntent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Objects.requireNonNull(promotionIntent);
                    if (promotionIntent.resolveActivity(applicationContext.getPackageManager()) != null) {
                        supported = true;
                    }
                }
            }
            Pair pair = new Pair("supported", supported);
            Pair pair2 = new Pair("enabled", LiveUpdates.isLiveUpdateEnabled(applicationContext));
            Pair pair3 = new Pair("surface", applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("surface", "system"));
            Pair pair4 = new Pair("id", loadState != null ? loadState.id : null);
            Pair pair5 = new Pair("captureRequestId", applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("capture", null));
            Pair pair6 = new Pair("homeRequested", loadState != null && loadState.homeRequested);
            Pair pair7 = new Pair("returned", loadState != null && loadState.returnedAt != null);
            Long remainingMs = null;
            if (loadState != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Five-second countdown measured from startedAt. Example: startedAt 10,000 and now
                // 12,000 gives 3,000; now 16,000 gives max(0, -1,000) = 0; if returnedAt is 11,500
                // the value is held at 3,500. With no startedAt it stays at 5,000, and with no
                // setup the entry is null.
                long remaining = 5000L;
                if (loadState.startedAt != null) {
                    remaining = Math.max(0L, 5000L - ((loadState.returnedAt != null ? loadState.returnedAt.longValue() : elapsedRealtime) - loadState.startedAt.longValue()));
                }
                remainingMs = remaining;
            }
            Pair pair8 = new Pair("remainingMs", remainingMs);
            Pair pair9 = new Pair("canConfirm", loadState != null && loadState.canConfirm(SystemClock.elapsedRealtime(), loadState.id));
            // True only if the chosen surface is enabled, the stored verified flag is set, and the
            // stored capture still verifies, with "" used when none is stored; short-circuiting
            // means verifyScreenshot runs only when the first two hold.
            Pair pair10 = new Pair("verified", canDrawOverlays && applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getBoolean("verified", false) && LiveUpdates.verifyScreenshot(applicationContext, Objects.requireNonNull(applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("capture", ""))));
            Pair[] pairArr = new Pair[10];
            pairArr[0] = pair;
            pairArr[1] = pair2;
            pairArr[2] = pair3;
            pairArr[3] = pair4;
            pairArr[4] = pair5;
            pairArr[5] = pair6;
            pairArr[6] = pair7;
            pairArr[7] = pair8;
            pairArr[8] = pair9;
            pairArr[9] = pair10;
            return MapUtil.mapOf(pairArr);
        }
    }

    /**
     * Picks the operation by kind and passes the raw argument array to it. Any throwable, checked
     * or not, is rethrown unchanged by sneakyThrow, so the bridge sees the original exception
     * type.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                // Returns, in inbox order, the action ids of the owner's entries that are accepted
                // and whose stage is not one of the five final stages. An accepted entry with no
                // stage gives "" from optString and is included; a "failed" or "pending" state
                // entry is left out.
                case 0: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String ownerId = (String) args[0];
                    ArrayList actions = CaptureModule.variantTwo.getInbox(NativeCaptureModule.getReactApplicationContext(this.module)).listEntries(ownerId);
                    ArrayList<JSONObject> pending = new ArrayList<>();
                    for (Object item : actions) {
                        JSONObject action = (JSONObject) item;
                        // getString throws JSONException for an entry with no state field, which
                        // aborts the whole listing through invoke's rethrow.
                        if (Objects2.areEqual(action.getString("state"), "accepted") && !ArrayUtils.asList(new String[]{"completed", "cancelled", "analysis_complete", "review_required", "failed"}).contains(action.optString("stage"))) {
                            pending.add(action);
                        }
                    }
                    ArrayList<String> actionIds = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(pending, 10));
                    for (JSONObject action : pending) {
                        actionIds.add(action.getString("action_id"));
                    }
                    return actionIds;
                }
                // Moves one action to a new stage, publishes its progress, and keeps the progress
                // service running while the action is accepted and not finished.
                case 1: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String ownerId = (String) args[0];
                    String actionId = (String) args[1];
                    String update = (String) args[2];
                    String detail = (String) args[3];
                    ScreenshotStore store = CaptureModule.variantTwo.getInbox(NativeCaptureModule.getReactApplicationContext(this.module));
                    synchronized (store) {
                        store.transitionStage(ownerId, actionId, update, detail);
                        // The entries are re-read after the transition so the published snapshot
                        // shows the new stage; an action id missing from the list raises
                        // NoSuchElementException.
                        Iterator iterator = store.listEntries(ownerId).iterator();
                        JSONObject action;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            action = (JSONObject) iterator.next();
                        } while (!Objects2.areEqual(action.getString("action_id"), actionId));
                        // A JSON null task_id becomes Java null; getString would otherwise return
                        // the text "null".
                        CaptureActionStatus actionProgress = new CaptureActionStatus(actionId, action.isNull("task_id") ? null : action.getString("task_id"), Objects.requireNonNull(action.getString("stage")), null);
                        LiveUpdates.PROGRESS.publish(NativeCaptureModule.getReactApplicationContext(this.module), actionProgress.snapshot(), actionId);
                        if (Objects2.areEqual(action.getString("state"), "accepted") && !actionProgress.isTerminal()) {
                            try {
                                // Failures here are swallowed so an unstarted progress service
                                // cannot undo the stage change already written.
                                ProgressServiceLauncher.start(NativeCaptureModule.getReactApplicationContext(this.module), store.readAccount(), actionId);
                            } catch (Throwable th) {
                                // Showing progress is best-effort.
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Claims the owner's next capture and returns its fields, or null when claimNext
                // finds nothing. Every returned map has requireConfirmation true and state
                // "claimed", so the caller must answer through kind 3 with the receipt. A missing
                // field raises JSONException through invoke.
                case 2: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String ownerId = (String) args[0];
                    JSONObject capture = CaptureModule.variantTwo.getInbox(NativeCaptureModule.getReactApplicationContext(this.module)).claimNext(ownerId);
                    if (capture == null) {
                        return null;
                    }
                    Pair[] pairArr = new Pair[10];
                    pairArr[0] = new Pair("action_id", capture.getString("action_id"));
                    pairArr[1] = new Pair("receipt", capture.getString("receipt"));
                    pairArr[2] = new Pair("uri", capture.getString("uri"));
                    pairArr[3] = new Pair("mimeType", capture.getString("mimeType"));
                    pairArr[4] = new Pair("size", capture.getLong("size"));
                    pairArr[5] = new Pair("width", capture.getInt("width"));
                    pairArr[6] = new Pair("height", capture.getInt("height"));
                    pairArr[7] = new Pair("createdAt", capture.getLong("createdAt"));
                    pairArr[8] = new Pair("requireConfirmation", Boolean.TRUE);
                    pairArr[9] = new Pair("state", "claimed");
                    return MapUtil.mapOf(pairArr);
                }
                // Accepts or rejects a claimed capture; the receipt must equal the one stored on
                // the entry, so only the caller that saw it through kind 2 can decide.
                case 3: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String ownerId = (String) args[0];
                    String actionId = (String) args[1];
                    String receipt = (String) args[2];
                    boolean accept = (Boolean) args[3];
                    ScreenshotStore store = CaptureModule.variantTwo.getInbox(NativeCaptureModule.getReactApplicationContext(this.module));
                    synchronized (store) {
                        Objects.requireNonNull(ownerId);
                        Objects.requireNonNull(actionId);
                        Objects.requireNonNull(receipt);
                        JSONObject capture = store.readEntry(ownerId, actionId);
                        if (!Objects2.areEqual(capture.optString("receipt"), receipt)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (accept) {
                            // Acceptance is refused if the entry or its stage is already cancelled
                            // or a cancel is pending, so a cancellation is never turned back into
                            // an acceptance.
                            if (Objects2.areEqual(capture.getString("state"), "cancelled") || Objects2.areEqual(capture.optString("stage"), "cancelled") || Objects2.areEqual(capture.optString("cancel_state"), "pending")) {
                                throw new IllegalStateException("Check failed.");
                            }
                            capture.put("state", "accepted");
                            store.writeEntry(capture);
                        } else {
                            // Rejection marks both state and stage cancelled, writes the entry,
                            // and then deletes the image file, so the entry is already cancelled
                            // before the file goes away.
                            capture.put("state", "cancelled");
                            capture.put("stage", "cancelled");
                            store.writeEntry(capture);
                            store.getImageFile(capture).delete();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Finishes a setup check with the user's answer. canConfirm must pass for this id
                // and the capture must still verify. A yes also needs the surface still enabled
                // and still visible: for system an active notification with id 48002, for floating
                // an overlayShown value equal to this setup id. A no skips the visibility test and
                // stores verified false.
                case 4: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String setupId = (String) args[0];
                    boolean confirmed = (Boolean) args[1];
                    LiveUpdates liveUpdates = LiveUpdates.INSTANCE;
                    ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
                    synchronized (liveUpdates) {
                        Objects.requireNonNull(setupId);
                        LiveUpdateState loadState = LiveUpdates.loadState(applicationContext);
                        if (loadState == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        if (!loadState.canConfirm(SystemClock.elapsedRealtime(), setupId)) {
                            throw new IllegalStateException("Observe the update on Home before confirming");
                        }
                        String captureRequestId = applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("capture", "");
                        Objects.requireNonNull(captureRequestId);
                        if (!LiveUpdates.verifyScreenshot(applicationContext, captureRequestId)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (confirmed) {
                            boolean surfaceEnabled = Objects2.areEqual(applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("surface", "system"), "floating") ? Settings.canDrawOverlays(applicationContext) : LiveUpdates.isLiveUpdateEnabled(applicationContext);
                            boolean stillShown = false;
                            if (surfaceEnabled) {
                                if (!Objects2.areEqual(applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("surface", "system"), "floating")) {
                                    StatusBarNotification[] activeNotifications = applicationContext.getSystemService(NotificationManager.class).getActiveNotifications();
                                    Objects.requireNonNull(activeNotifications);
                                    for (StatusBarNotification activeNotification : activeNotifications) {
                                        if (activeNotification.getId() == 48002) {
                                            stillShown = true;
                                            break;
                                        }
                                    }
                                } else {
                                    stillShown = Objects2.areEqual(applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).getString("overlayShown", null), setupId);
                                }
                            }
                            if (!stillShown) {
                                throw new IllegalStateException("The Live Update is no longer active");
                            }
                        }
                        // The answer is committed before the state is cleared, so a failed write
                        // leaves the setup in place and can be retried.
                        if (!applicationContext.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE).edit().putBoolean("verified", confirmed).commit()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        LiveUpdates.clearState(applicationContext);
                    }
                    return Unit.INSTANCE;
                }
                // Cancels the setup only if it is the current one; with no stored setup or a
                // different id nothing changes and no error is raised.
                case 5: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String setupId = (String) args[0];
                    LiveUpdates liveUpdates = LiveUpdates.INSTANCE;
                    ReactApplicationContext applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
                    synchronized (liveUpdates) {
                        Objects.requireNonNull(setupId);
                        LiveUpdateState loadState = LiveUpdates.loadState(applicationContext);
                        if (Objects2.areEqual(loadState != null ? loadState.id : null, setupId)) {
                            LiveUpdates.clearState(applicationContext);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    return clearCaptureSession(obj);
                case 7:
                    return beginCaptureRequest(obj);
                case 8:
                    return submitCaptureRequest(obj);
                // Sets the active action to this id; kind 12 clears it by passing null.
                case 9: {
                    Object[] args = (Object[]) obj;
                    Objects.requireNonNull(args);
                    String actionId = (String) args[0];
                    CaptureModule.variantTwo.setActiveAction(NativeCaptureModule.getReactApplicationContext(this.module), actionId);
                    return Unit.INSTANCE;
                }
                case 10:
                    return startLiveUpdateSetup(obj);
                case 11:
                    return returnToHome(obj);
                case 12: {
                    Objects.requireNonNull((Object[]) obj);
                    CaptureModule.variantTwo.setActiveAction(NativeCaptureModule.getReactApplicationContext(this.module), null);
                    return Unit.INSTANCE;
                }
                // Starts the floating capture service only when overlay permission is granted;
                // without it the service is not started and the failure goes through
                // ErrorReporter.fail.
                case 13: {
                    Objects.requireNonNull((Object[]) obj);
                    Context applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
                    Object result = null;
                    if (Settings.canDrawOverlays(applicationContext)) {
                        // Android requires a service started this way to call startForeground
                        // shortly after it starts.
                        applicationContext.startForegroundService(new Intent(applicationContext, FloatingCaptureService.class));
                        result = Unit.INSTANCE;
                    } else {
                        ErrorReporter.fail("Check failed.");
                    }
                    return result;
                }
                case 14: {
                    Objects.requireNonNull((Object[]) obj);
                    FloatingServiceLauncher.stop(NativeCaptureModule.getReactApplicationContext(this.module));
                    return Unit.INSTANCE;
                }
                case 15: {
                    Objects.requireNonNull((Object[]) obj);
                    NativeCaptureModule captureModule = this.module;
                    // Opens the overlay permission screen for this package only, using the
                    // "package:" URI form that this settings action expects.
                    NativeCaptureModule.getReactApplicationContext(captureModule).startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + NativeCaptureModule.getReactApplicationContext(captureModule).getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }
                case 16:
                    return getCaptureStatus(obj);
                // From API level 36 it tries the promoted-notification settings screen and falls
                // back to the app's general notification settings if no activity handles it; below
                // 36 it goes straight to the general screen.
                case 17: {
                    Objects.requireNonNull((Object[]) obj);
                    Context applicationContext = NativeCaptureModule.getReactApplicationContext(this.module);
                    if (Build.VERSION.SDK_INT >= 36) {
                        try {
                            Intent promotionIntent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Objects.requireNonNull(promotionIntent);
                            applicationContext.startActivity(promotionIntent);
                            return Unit.INSTANCE;
                        } catch (ActivityNotFoundException e) {
                            // Fall back to the general notification settings below.
                        }
                    }
                    applicationContext.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }
                case 18: {
                    Objects.requireNonNull((Object[]) obj);
                    return CaptureAssistantModule.VARIANT_ONE.getCaptureStatus(NativeCaptureModule.getReactApplicationContext(this.module));
                }
                case 19: {
                    Objects.requireNonNull((Object[]) obj);
                    NativeCaptureModule captureModule = this.module;
                    NativeCaptureModule.getReactApplicationContext(captureModule).startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", NativeCaptureModule.getReactApplicationContext(captureModule).getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }
                // Reached by any kind without a case above, for example 20 or -1.
                default: {
                    Objects.requireNonNull((Object[]) obj);
                    NativeCaptureModule.getReactApplicationContext(this.module).startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw never runs; it only satisfies the
            // compiler's return analysis.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke cannot declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
