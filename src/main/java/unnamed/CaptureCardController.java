/*
 * Keeps one floating overlay card in step with the newest screenshot-capture task of the current
 * account. refresh reads the account and its entries from the inbox store, keeps recent in-flight
 * entries, parses them into tasks and picks the newest active one, or briefly holds one that just
 * succeeded. It stores that choice in currentTask and currentSnapshot, calls showCard and posts
 * refreshRunnable on mainHandler after 250 ms. showCard decides whether the overlay may appear,
 * maps the task's strings to numeric codes and renders the capsule. reset clears all of this
 * state; refresh calls it on account change, on no task and on any exception.
 */
package unnamed;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public abstract class CaptureCardController {
    public static Application application;
    public static boolean initialized;
    public static boolean suppressed;
    public static CaptureOwner currentSnapshot;
    public static CaptureAction currentTask;
    public static CaptureCardHandle currentCard;
    public static CaptureAction shownTask;
    /**
     * Deadline on the elapsedRealtime clock: while it lies ahead, a task that just succeeded stays
     * on screen instead of giving way to an older running task.
     */
    public static long snoozeUntil;
    /**
     * Stops a second delayed refreshRunnable from being posted while one is pending; reset clears
     * it.
     */
    public static boolean refreshScheduled;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashSet pendingIds = new LinkedHashSet<>();
    public static final BoundedMap taskCache = new BoundedMap(5);
    public static final RefreshCallback refreshRunnable = new RefreshCallback(1);

    public static void reset() {
        // Cancels the pending delayed refresh first, so it cannot bring a card back after the
        // state below is cleared.
        mainHandler.removeCallbacks(refreshRunnable);
        refreshScheduled = false;
        try {
            CaptureCardHandle card = currentCard;
            if (card != null) {
                card.dismiss();
            }
        } catch (Throwable e) {
            // dismissing is best effort
        }
        // Every field is cleared even if dismiss threw, so the next refresh starts from an empty
        // card.
        currentCard = null;
        shownTask = null;
        currentTask = null;
        currentSnapshot = null;
        // Zero ends any success hold, since elapsedRealtime is always above it.
        snoozeUntil = 0L;
    }

    public static void showCard() {
        Context context = application;
        if (context == null) {
            return;
        }
        CaptureAction task = currentTask;
        if (task == null) {
            return;
        }
        Widget widget = task.widget;
        String state = task.status;
        CaptureOwner owner = currentSnapshot;
        if (owner == null) {
            return;
        }
        // A setup step recorded within the last 30 s hides the card. Example: created at 100000
        // ms, now 120000 ms, age 20000, so it is hidden. A negative age, such as a stored value
        // from before a reboot, counts as not recent.
        SharedPreferences setupPrefs = context.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE);
        boolean recentlyCreated;
        if (setupPrefs.contains("created")) {
            long age = SystemClock.elapsedRealtime() - setupPrefs.getLong("created", 0L);
            recentlyCreated = 0L <= age && age < 30000L;
        } else {
            recentlyCreated = false;
        }
        String taskId = task.actionId;
        SharedPreferences surfacePrefs = context.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        boolean promotedShowing = false;
        // The active notifications are only scanned when the system surface is chosen (the default
        // when unset) and verified, the SDK is 36 or higher, and notifications, including promoted
        // ones, are allowed.
        if (Objects2.areEqual(surfacePrefs.getString("surface", "system"), "system")
                && surfacePrefs.getBoolean("verified", false) && Build.VERSION.SDK_INT >= 36
                && notificationManager.areNotificationsEnabled()
                && NotificationHelper.canPostPromotedNotifications(notificationManager)) {
            StatusBarNotification[] activeNotifications = context.getSystemService(NotificationManager.class)
                    .getActiveNotifications();
            for (StatusBarNotification notification : activeNotifications) {
                // A notification counts as this task's only when its tag is the task's actionId
                // and its id is 1.
                if (Objects2.areEqual(notification.getTag(), taskId) && notification.getId() == 1) {
                    Notification shown = notification.getNotification();
                    // the system already shows this task as a promoted ongoing notification
                    if ((shown.flags & 0x40000) != 0) {
                        promotedShowing = true;
                        break;
                    }
                }
            }
        }
        // The overlay may not show if any condition holds: suppressed, recent setup, promoted
        // notification showing, screen off, no overlay permission, or keyguard locked.
        if (suppressed || recentlyCreated || promotedShowing || !context.getSystemService(PowerManager.class).isInteractive()
                || !Settings.canDrawOverlays(context)
                || context.getSystemService(KeyguardManager.class).isKeyguardLocked()) {
            if (shownTask != null) {
                try {
                    CaptureCardHandle card = currentCard;
                    if (card != null) {
                        card.hide();
                    }
                } catch (Throwable e) {
                    // hiding is best effort
                }
            }
            // Clearing shownTask makes the next permitted pass rebuild the card instead of taking
            // the early return below.
            shownTask = null;
            return;
        }
        CaptureModule.variantTwo.getInbox(context).checkAccount(owner);
        // When shownTask equals this task, the card already shows it and nothing is rebuilt.
        if (Objects2.areEqual(shownTask, task)) {
            return;
        }
        PendingIntent contentIntent = CaptureActions.createActionPendingIntent(context, owner, task, "details");
        CaptureCardHandle card = currentCard;
        // The card is built once and reused; later passes only swap its content intent, which is
        // assigned after the mapping below.
        if (card == null) {
            card = new CaptureCardHandle(context, contentIntent, task.createdAt);
            currentCard = card;
        }
        LiveUpdateOverlay capsule = card.view;
        int kind;
        // Unknown kinds map to 6, unknown operations to 6, and unknown states, including
        // "cancelling", to status code 2.
        switch (task.kind) {
            case "contact":
                kind = 2;
                break;
            case "calendar":
                kind = 1;
                break;
            case "twomeet":
                kind = 4;
                break;
            default:
                kind = 6;
                break;
        }
        int operation;
        switch (task.operation) {
            case "update":
                operation = 2;
                break;
            case "delete":
                operation = 3;
                break;
            case "create":
                operation = 1;
                break;
            default:
                operation = 6;
                break;
        }
        int statusCode;
        switch (state) {
            case "success":
                statusCode = 6;
                break;
            case "failed":
                statusCode = 7;
                break;
            case "needs_more_info":
                statusCode = 4;
                break;
            case "stale":
                statusCode = 8;
                break;
            case "processing":
                statusCode = 5;
                break;
            case "pending_confirm":
                statusCode = 3;
                break;
            default:
                statusCode = 2;
                break;
        }
        String hint;
        switch (state) {
            case "failed":
                hint = "Open Brightnote! to review this action";
                break;
            case "needs_more_info":
                hint = "Open the task to review its result";
                break;
            case "stale":
                hint = "Taking longer than expected";
                break;
            case "processing":
                hint = "Applying screenshot actions\u2026";
                break;
            case "pending_confirm":
                hint = "Review this proposed action";
                break;
            case "cancelling":
                hint = "Cancelling screenshot\u2026";
                break;
            default:
                // Before a server taskId exists the task is still uploading; after that it is
                // being analyzed.
                hint = task.taskId == null ? "Uploading screenshot\u2026" : "Analyzing screenshot\u2026";
                break;
        }
        // The task message is only shown for the states that ask the user to act or review; all
        // other states get an empty message.
        TaskState status = new TaskState(statusCode, kind, operation, task.title,
                ByteArrays.setOf(new String[]{"pending_confirm", "needs_more_info", "failed"}).contains(state) ? task.message
                : "", hint, task.progressRevision);
        List actions;
        // A finished task has no buttons. Otherwise each option gets its own PendingIntent keyed
        // by its action id.
        if (state.equals("success")) {
            actions = EmptyList.INSTANCE;
        } else {
            Iterable options = task.actions;
            ArrayList buttons = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(options, 10));
            for (ActionButton option : (Iterable<ActionButton>) options) {
                String optionId = option.action;
                buttons.add(new CardAction(optionId, option.label, CaptureActions.createActionPendingIntent(context, owner, task, optionId), option.primary));
            }
            actions = buttons;
        }
        capsule.contentIntent = contentIntent;
        int code = status.status;
        String title;
        // Processing (code 5) chooses a title from the task type and operation through
        // EnumOrdinals.ordinal. Combinations that no case matches keep "Processing…". Every other
        // code uses the state's own title, or "Thinking…" as fallback.
        if (code == 5) {
            int statusOperation = status.operation;
            title = "Processing\u2026";
            switch (EnumOrdinals.ordinal(status.taskType)) {
                case 0:
                    switch (EnumOrdinals.ordinal(statusOperation)) {
                        case 0:
                            title = "Adding to calendar\u2026";
                            break;
                        case 1:
                            title = "Updating event\u2026";
                            break;
                        case 2:
                            title = "Deleting event\u2026";
                            break;
                    }
                    break;
                case 1:
                    switch (EnumOrdinals.ordinal(statusOperation)) {
                        case 0:
                            title = "Adding contact\u2026";
                            break;
                        case 1:
                            title = "Updating contact\u2026";
                            break;
                        case 2:
                            title = "Deleting contact\u2026";
                            break;
                    }
                    break;
                case 2:
                    switch (EnumOrdinals.ordinal(statusOperation)) {
                        case 0:
                            title = "Creating reminder\u2026";
                            break;
                        case 1:
                            title = "Updating reminder\u2026";
                            break;
                        case 2:
                            title = "Deleting reminder\u2026";
                            break;
                    }
                    break;
                case 3:
                    switch (EnumOrdinals.ordinal(statusOperation)) {
                        case 0:
                            title = "Adding to meet\u2026";
                            break;
                        case 1:
                            title = "Updating to meet\u2026";
                            break;
                        case 2:
                            title = "Deleting to meet\u2026";
                            break;
                    }
                    break;
            }
        } else {
            title = status.getTitle("Thinking\u2026");
        }
        boolean stale = code == 8;
        RefreshTicker updateRunnable = capsule.ticker;
        Handler handler = capsule.handler;
        capsule.state = status;
        capsule.actions = actions;
        capsule.statusText = CardText.of(title, "Thinking\u2026");
        int progress = status.progress;
        // Negative progress becomes -1; anything else is clamped to 0..100. Examples: 150 becomes
        // 100, 42 stays 42, -5 becomes -1.
        capsule.maxProgress = progress < 0 ? -1 : Math.max(0, Math.min(100, progress));
        capsule.completed = code == 6;
        capsule.muted = stale;
        // The overlay window is attached only once. If attaching fails, visible stays false, so
        // the next showCard tries again; render still runs either way.
        if (!capsule.visible) {
            Context capsuleContext = capsule.context;
            if ((capsule.windowManager = (WindowManager) capsuleContext.getSystemService("window")) == null) {
                CaptureDebugLog.log("attach failed: WindowManager unavailable");
            } else {
                (capsule.container = new FrameLayout(capsuleContext)).setElevation(capsule.dp(12));
                capsule.container.setOnClickListener(new CapsuleClickListener(0, capsule));
                capsule.container.setOnLongClickListener(new CapsuleLongClickListener(0, capsule));
                capsule.container.setOnTouchListener(new CapsuleTouchListener(0, capsule));
                // application overlay, not focusable, translucent, top centre
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(capsule.dp(128), capsule.dp(48),
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                        PixelFormat.TRANSLUCENT);
                capsule.layoutParams = params;
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.y = capsule.dp(10);
                try {
                    CaptureDebugLog.log("attach attempt type=APPLICATION_OVERLAY, widthDp=128, appForeground=false");
                    capsule.windowManager.addView(capsule.container, capsule.layoutParams);
                    capsule.visible = true;
                    CaptureDebugLog.log("attach succeeded");
                } catch (RuntimeException e) {
                    Log.w("BrightnoteCaptureCard", "Could not attach fallback capsule", e);
                    CaptureDebugLog.log("attach failed: ".concat(e.getClass().getSimpleName()));
                    capsule.container = null;
                    capsule.layoutParams = null;
                }
            }
        }
        capsule.render();
        // Removing before posting leaves at most one pending copy of the ticker.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
        // A success with no widget replaces the task view with a generic completed card at full
        // progress and no buttons.
        if (state.equals("success") && widget == null) {
            capsule.state = null;
            capsule.actions = Collections.EMPTY_LIST;
            capsule.statusText = CardText.of("Screenshot task completed", "Done");
            capsule.maxProgress = 100;
            capsule.completed = true;
            capsule.muted = false;
            capsule.render();
        }
        // Recorded last, so an exception earlier in this method leaves shownTask unset and the
        // task is drawn again on the next pass.
        shownTask = task;
    }

    public static void requestRefresh(Context context) {
        Context applicationContext = context.getApplicationContext();
        Application app = (Application) applicationContext;
        // The context must resolve to the Application, because it is cast before being handed to
        // the ticker posted on the main thread.
        RefreshTicker ticker = new RefreshTicker(18, app);
        mainHandler.post(ticker);
    }

    public static void refresh() {
        Application app = application;
        if (app == null) {
            return;
        }
        try {
            ScreenshotStore store = CaptureModule.variantTwo.getInbox(app);
            CaptureOwner account = store.readAccount();
            CaptureOwner previous = currentSnapshot;
            // A different account invalidates the old card and task, so everything is torn down
            // before the new account's entries are read.
            if (previous != null && !previous.equals(account)) {
                reset();
            }
            ArrayList entries = store.listEntries(account.ownerId);
            ArrayList recentEntries = new ArrayList<>();
            for (Object entry : entries) {
                JSONObject object = (JSONObject) entry;
                if (ByteArrays.setOf(new String[]{"queued", "claimed", "uploading", "failed", "accepted"})
                        .contains(object.optString("state"))) {
                    long age = System.currentTimeMillis() - object.getLong("createdAt");
                    // Only entries in an in-flight or failed state and created within the last
                    // 300000 ms (inclusive) are kept. Example: 240000 ms old is kept, 300001 ms is
                    // dropped, and a future createdAt gives a negative age and is dropped. A
                    // missing createdAt throws, and the outer catch then resets.
                    if (0L <= age && age < 300001L) {
                        recentEntries.add(entry);
                    }
                }
            }
            ArrayList tasks = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(recentEntries, 10));
            for (JSONObject object : (ArrayList<JSONObject>) recentEntries) {
                tasks.add(CaptureAssistantModule.parseTask(object));
            }
            CaptureAction current = currentTask;
            ArrayList activeTasks = new ArrayList<>();
            for (Object item : tasks) {
                CaptureAction candidate = (CaptureAction) item;
                // Tasks whose status is "ended" or "success" are not candidates for the running
                // task.
                if (!ByteArrays.setOf(new String[]{"ended", "success"}).contains(candidate.status)) {
                    activeTasks.add(item);
                }
            }
            // newest task that is still running
            Iterator iterator = activeTasks.iterator();
            Object newest;
            if (!iterator.hasNext()) {
                newest = null;
            } else {
                newest = iterator.next();
                if (iterator.hasNext()) {
                    long newestCreatedAt = ((CaptureAction) newest).createdAt;
                    // Linear scan for the largest createdAt; on a tie the earlier task in the list
                    // wins.
                    do {
                        Object next = iterator.next();
                        long createdAt = ((CaptureAction) next).createdAt;
                        if (newestCreatedAt < createdAt) {
                            newest = next;
                            newestCreatedAt = createdAt;
                        }
                    } while (iterator.hasNext());
                }
            }
            CaptureAction selected = (CaptureAction) newest;
            // the current task, if it has just succeeded
            Iterator taskIterator = tasks.iterator();
            Object found;
            CaptureAction candidate;
            do {
                if (!taskIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = taskIterator.next();
                candidate = (CaptureAction) found;
            } while (!candidate.actionId.equals(current != null ? current.actionId : null) || !candidate.status.equals("success"));
            CaptureAction succeeded = (CaptureAction) found;
            // A task that has just succeeded and is newer than any running task starts a 2500 ms
            // hold, unless that success was already shown. During the hold, a current success
            // stays selected unless a newer running task appears. Example: success at t holds the
            // card until t+2500.
            if (succeeded != null && (selected == null || selected.createdAt < succeeded.createdAt)
                    && !Objects2.areEqual(current != null ? current.status : null, "success")) {
                snoozeUntil = SystemClock.elapsedRealtime() + 2500L;
                selected = succeeded;
            } else if (Objects2.areEqual(current != null ? current.status : null, "success") && SystemClock.elapsedRealtime() < snoozeUntil
                    && (selected == null || selected.createdAt < current.createdAt)) {
                selected = current;
            }
            // No candidate means no card at all.
            if (selected == null) {
                reset();
                return;
            }
            // Switching to a different action drops the old card, so a fresh one is built with the
            // new task's content intent and creation time.
            if (!Objects2.areEqual(current != null ? current.actionId : null, selected.actionId)) {
                CaptureCardHandle card = currentCard;
                if (card != null) {
                    card.dismiss();
                }
                currentCard = null;
                shownTask = null;
            }
            currentSnapshot = account;
            currentTask = selected;
            try {
                showCard();
            } catch (Exception e) {
                reset();
            }
            // The delay is only posted while a task is selected, so polling ends once reset clears
            // currentTask.
            if (currentTask != null && !refreshScheduled) {
                refreshScheduled = true;
                mainHandler.postDelayed(refreshRunnable, 250L);
            }
        } catch (Exception e) {
            reset();
        }
    }
}
