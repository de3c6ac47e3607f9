/*
 * Keeps the state of a Live Update setup test in the "capture-live-setup" preferences and posts a
 * capture's progress as a promoted notification. saveState writes that state and, while Home is
 * requested, makes sure one set of lifecycle callbacks watches the Application. When an activity
 * stops, the callbacks record the time the app went to the background and may show the floating
 * overlay. When an activity resumes, they record the time it came back and remove the overlay.
 * clearState drops the setup keys, the test notification and the overlay. publish posts only when
 * the system surface is chosen and verified and the platform allows Live Updates.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * The Live Update: its setup state (in the "capture-live-setup" preferences, under the INSTANCE
 * lock) and the progress of a capture published to it (PROGRESS). While Home is asked for, the
 * app's going to the background starts the 5 s watch (with the setup overlay shown for the
 * floating surface) and its coming back ends it.
 */
public final class LiveUpdates {
    /**
     * Both are plain instances. INSTANCE is also the monitor that the lifecycle callbacks hold
     * around each load, change and save of the state, so a stop and a resume cannot interleave
     * their writes.
     */
    public static final LiveUpdates INSTANCE = new LiveUpdates();
    public static final LiveUpdates PROGRESS = new LiveUpdates();
    public static final String CHANNEL_ID = "belnovo.live_update";
    /**
     * The overlay that is attached now, or null. showSetupOverlay dismisses any earlier one before
     * it sets a new one, so only one is held here.
     */
    public static SetupProgressOverlay setupOverlay;
    /**
     * The Application that the callbacks were last registered on. watch compares against it, so
     * repeated saves with Home requested do not register the callbacks again.
     */
    static Application watched;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE);
    }

    /** Whether the screenshot of that capture request reached the assistant and was verified. */
    public static boolean verifyScreenshot(Context context, String captureRequestId) {
        // Both conditions must hold: the assistant's "verified" flag, and a stored completed id
        // equal to the given one. A null captureRequestId is always false, even when no id is
        // stored.
        SharedPreferences assistant = context.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
        return assistant.getBoolean("verified", false)
                && captureRequestId != null && captureRequestId.equals(assistant.getString("completedRequestId", null));
    }

    /** Whether the system shows promoted (Live Update) notifications of the app: API 36 and allowed. */
    public static boolean isLiveUpdateEnabled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The SDK check comes first in the && chain, so the two manager checks run only on API 36
        // and above.
        return Build.VERSION.SDK_INT >= 36 && manager.areNotificationsEnabled()
                && NotificationHelper.canPostPromotedNotifications(manager);
    }

    public static LiveUpdateState loadState(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("id", null);
        // No stored id means no setup is in progress, and the caller gets null rather than a state
        // filled with defaults.
        if (id == null) {
            return null;
        }
        // The two timestamps are read as null when their key is absent and as a value, even 0,
        // when it is present. This is how the callbacks tell "not yet backgrounded" apart from a
        // recorded time.
        return new LiveUpdateState(id, prefs.getLong("created", 0L), prefs.getBoolean("home", false),
                prefs.contains("background") ? prefs.getLong("background", 0L) : null,
                prefs.contains("returnedAt") ? prefs.getLong("returnedAt", 0L) : null);
    }

    public static void saveState(Context context, LiveUpdateState state) {
        // Both timestamp keys are removed before they are written back, so a null field in the
        // state clears the stored time instead of leaving an old one behind.
        SharedPreferences.Editor editor = prefs(context).edit().putString("id", state.id)
                .putLong("created", state.created).putBoolean("home", state.homeRequested)
                .remove("background").remove("returnedAt");
        if (state.startedAt != null) editor.putLong("background", state.startedAt);
        if (state.returnedAt != null) editor.putLong("returnedAt", state.returnedAt);
        // commit writes synchronously, so the state is stored before watch runs or the next
        // callback reloads it. A failed write throws instead of going on with stale data.
        if (!editor.commit()) {
            throw new IllegalStateException("Check failed.");
        }
        if (state.homeRequested) {
            // Every save with Home requested calls watch, which returns at once when it is already
            // registered on this Application.
            watch((Application) context.getApplicationContext());
        }
    }

    /** Drops the setup (its id and watch, the test notification and overlay); the surface and result stay. */
    public static void clearState(Context context) {
        prefs(context).edit().remove("id").remove("created").remove("home").remove("background")
                .remove("returnedAt").remove("overlayShown").commit();
        // Cancelling the test notification by its id does nothing when that notification is not
        // showing.
        NotificationHelper.getManager(context).cancel(48002);
        dismissSetupOverlay();
    }

    static void dismissSetupOverlay() {
        // Calling this with no overlay held does nothing, so a resume and clearState can both call
        // it unconditionally.
        if (setupOverlay != null) {
            setupOverlay.dismiss();
            setupOverlay = null;
        }
    }

    /** Follows the app's activities while a setup waits on Home. */
    static synchronized void watch(Application application) {
        // The method is synchronized on the class, so two saves that arrive together register the
        // callbacks only once.
        if (watched == application) {
            return;
        }
        watched = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                synchronized (INSTANCE) {
                    LiveUpdateState state = loadState(application);
                    // Only the first stop after Home was requested counts. Once startedAt is set,
                    // later stops in the background leave the recorded start alone.
                    if (state == null || !state.homeRequested || state.startedAt != null) {
                        return;
                    }
                    // elapsedRealtime counts from boot and ignores wall-clock changes, so the
                    // stored background and return times can be subtracted from each other.
                    long now = SystemClock.elapsedRealtime();
                    // homeRequested is still true in the copy, so the watch call inside this
                    // saveState returns at once.
                    saveState(application, LiveUpdateState.copy(state, now, null, 1));
                    // The overlay appears only for the "floating" surface (an unset surface counts
                    // as "system") and only with overlay permission. Without either, the
                    // background time is still recorded.
                    if ("floating".equals(prefs(application).getString("surface", "system"))
                            && Settings.canDrawOverlays(application)) {
                        showSetupOverlay(application, state.id);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (INSTANCE) {
                    LiveUpdateState state = loadState(application);
                    // The return is recorded once per background period: a state that already has
                    // returnedAt is left as it is.
                    if (state != null && state.startedAt != null && state.returnedAt == null) {
                        saveState(application, LiveUpdateState.copy(state, null, SystemClock.elapsedRealtime(), 2));
                    }
                    // The overlay is removed on every resume, whether or not a return was
                    // recorded.
                    dismissSetupOverlay();
                }
            }

            // The remaining callbacks exist to satisfy the interface and do nothing.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Shows the floating surface's test over Home for the watch's 5 s and records it for this
     * setup; a tap returns to the app, holding expands it.
     */
    static void showSetupOverlay(Context context, String setupId) {
        // Dismissing first keeps a second call from leaving two overlay windows on screen.
        dismissSetupOverlay();
        SetupProgressOverlay overlay = new SetupProgressOverlay(context, "Testing Live Update", LiveUpdateState.OBSERVE_MS);
        overlay.root.setOnClickListener(v -> {
            // When the package has no launch intent, the tap does nothing. NEW_TASK is needed
            // because the context here need not be an Activity.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        overlay.root.setOnLongClickListener(v -> {
            // A long press flips testing and rebuilds the view. Returning true consumes the press,
            // so the click listener does not also fire.
            overlay.testing = !overlay.testing;
            overlay.rebuildView();
            return true;
        });
        // The view is built before addView, so it appears with its content already in place.
        overlay.rebuildView();
        try {
            overlay.windowManager.addView(overlay.root, overlay.layoutParams);
        } catch (RuntimeException e) {
            CaptureDebugLog.log("setup overlay attach failed: " + e.getClass().getSimpleName());
            return;
        }
        overlay.attached = true;
        setupOverlay = overlay;
        // The updater is posted only after the view is attached and held.
        MainThread.handler.post(overlay.updater);
        // The setup id is recorded under "overlayShown", which clearState removes.
        prefs(context).edit().putString("overlayShown", setupId).commit();
    }

    /**
     * Publishes a capture's progress: the floating card refreshes from the inbox, and where the
     * system shows Live Updates for the verified system surface, the capture's promoted
     * notification (tag: action id, id 1) is posted with its text.
     */
    public void publish(Context context, Object snapshot, String actionId) {
        // The refresh runs before any check, so the floating card updates even when no
        // notification is posted.
        CaptureCardController.requestRefresh(context);
        SharedPreferences prefs = prefs(context);
        // This "verified" flag lives in the setup preferences, separate from the assistant's flag
        // that verifyScreenshot reads. An unset surface counts as "system".
        if (!isLiveUpdateEnabled(context) || !"system".equals(prefs.getString("surface", "system"))
                || !prefs.getBoolean("verified", false)) {
            return;
        }
        ScreenshotStore store = CaptureModule.variantTwo.getInbox(context);
        CaptureOwner owner = store.readAccount();
        JSONObject entry = store.readEntry(owner.ownerId, actionId);
        CaptureAction action;
        try {
            // A parse failure is rethrown as an unchecked IllegalStateException.
            action = CaptureAssistantModule.parseTask(entry);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        NotificationManager manager = NotificationHelper.getManager(context);
        // The channel is created on every publish; creating a channel whose id already exists
        // keeps that channel's settings.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Live Updates", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = android.R.drawable.ic_menu_camera;
        builder.contentTitle = NotificationBuilder.limitText(action.title);
        // A Map snapshot gives its "message" value; any other snapshot is used as it is. For
        // example, {"message": "Uploading"} gives "Uploading" and "Done" gives "Done". A null in
        // either case falls back to action.message.
        Object text = snapshot instanceof Map ? ((Map) snapshot).get("message") : snapshot;
        builder.contentText = NotificationBuilder.limitText(text != null ? text.toString() : action.message);
        builder.contentIntent = CaptureActions.createActionPendingIntent(context, owner, action, "details");
        SelectionHelper.updateLiveNotification(context, builder, action);
        // Because the tag is the action id and the id is fixed at 1, each action has its own
        // notification, and a later publish for that action replaces it.
        manager.notify(actionId, 1, builder.build());
    }
}
