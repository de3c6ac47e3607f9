/*
 * Function1 that dispatches on kind to one of nine branches backed by its owning module; every
 * branch takes an Object[] of arguments. Kinds 0 and 1 prepare an avatar image from a URI, the
 * second with four crop numbers. Kinds 2 and 3 record a dismissed id and close a matching dialog
 * on two separate trackers, and 4 clears a held context when a message matches. Kind 5 plays
 * haptic feedback, 6 reports notification capabilities, and 7 and the default branch open
 * notification settings.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleInvoker implements Function1 {
    public final int kind;
    public final BelnovoAppPlatformModule owner;

    public ModuleInvoker(BelnovoAppPlatformModule module, int kind) {
        this.kind = kind;
        this.owner = module;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Object[] args = (Object[]) it;
                // getClass() here acts as a null check: a null argument array throws
                // NullPointerException before any work is done.
                args.getClass();
                String uri = (String) args[0];
                // The application context is taken from the module's React context and
                // null-checked, like the URI, before processing.
                Context applicationContext = this.owner.getReactContext().getApplicationContext();
                applicationContext.getClass();
                uri.getClass();
                // Decoding may run out of memory; that is logged and turned into a null result
                // instead of an error.
                try {
                    return AvatarImageProcessor.prepareAvatarUri(applicationContext, uri, null);
                } catch (OutOfMemoryError e) {
                    AppLog.log("Cannot decode picture");
                    return null;
                }
            case 1:
                Object[] cropArgs = (Object[]) it;
                cropArgs.getClass();
                Object uriArg = cropArgs[0];
                Object firstArg = cropArgs[1];
                Object secondArg = cropArgs[2];
                Object thirdArg = cropArgs[3];
                // The four numbers at indexes 1 to 4 are unboxed as doubles and passed in that
                // order as the crop array.
                double fourth = ((Number) cropArgs[4]).doubleValue();
                double third = ((Number) thirdArg).doubleValue();
                double second = ((Number) secondArg).doubleValue();
                double first = ((Number) firstArg).doubleValue();
                String cropUri = (String) uriArg;
                Context cropContext = this.owner.getReactContext().getApplicationContext();
                cropContext.getClass();
                cropUri.getClass();
                try {
                    return AvatarImageProcessor.prepareAvatarUri(cropContext, cropUri, new double[]{first, second, third, fourth});
                } catch (OutOfMemoryError e) {
                    AppLog.log("Cannot decode picture");
                    return null;
                }
            case 2: {
                Object[] dismissArgs = (Object[]) it;
                dismissArgs.getClass();
                String id = (String) dismissArgs[0];
                ImportStaging tracker = this.owner.loginAgreementListeners;
                // Null or empty ids are ignored entirely; the set keeps insertion order, so the
                // element removed when it grows past the limit is the oldest one inserted.
                if (id != null && !id.isEmpty()) {
                    AbstractCollection ids = (LinkedHashSet) tracker.store;
                    ids.add(id);
                    // keep only the most recent 256 ids
                    if (ids.size() > 256) {
                        ids.remove(ids.iterator().next());
                    }
                    // Only the dialog tied to the tracker's current key is closed, and only if one
                    // is set; finishDialog receives false.
                    if (id.equals((String) tracker.key)) {
                        Dialog dialog = (Dialog) tracker.current;
                        if (dialog != null) {
                            tracker.finishDialog(dialog, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object[] dismissArgs = (Object[]) it;
                dismissArgs.getClass();
                String id = (String) dismissArgs[0];
                // Same steps as the previous branch, applied to the pendingCallbacks tracker
                // instead of loginAgreementListeners.
                ImportStaging tracker = this.owner.pendingCallbacks;
                if (id != null && !id.isEmpty()) {
                    AbstractCollection ids = (LinkedHashSet) tracker.store;
                    ids.add(id);
                    // keep only the most recent 256 ids
                    if (ids.size() > 256) {
                        ids.remove(ids.iterator().next());
                    }
                    if (id.equals((String) tracker.key)) {
                        Dialog dialog = (Dialog) tracker.current;
                        if (dialog != null) {
                            tracker.finishDialog(dialog, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Object[]) it).getClass();
                // The held context is cleared only when the first argument equals the module's
                // statusMessage; otherwise nothing happens.
                if (Objects2.areEqual(this.owner.statusMessage, (String) ((Object[]) it)[0])) {
                    BelnovoAppPlatformModule module = this.owner;
                    AppContextHolder appContextHolder = module.appContextHolder;
                    if (appContextHolder != null) {
                        appContextHolder.clear();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((Object[]) it).getClass();
                Activity activity = this.owner.getAppContext().getCurrentActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // API 30 and later use CONFIRM, earlier versions use VIRTUAL_KEY.
                            // The result is false when there is no activity, window or decor view.
                            return Boolean.valueOf(decorView.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.VIRTUAL_KEY));
                        }
                    }
                }
                return Boolean.FALSE;
            case 6:
                ((Object[]) it).getClass();
                NotificationManager notificationManager = (NotificationManager) this.owner.getReactContext().getSystemService(NotificationManager.class);
                int sdk = Build.VERSION.SDK_INT;
                // Before API 33 the runtime notification permission does not exist, so only the
                // manager's own setting decides.
                boolean permitted = sdk < Build.VERSION_CODES.TIRAMISU || this.owner.getReactContext().checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("notificationsEnabled", permitted && notificationManager != null && notificationManager.areNotificationsEnabled());
                // Live updates count as supported from API 36; enabled also needs a manager and a
                // passing PromotedNotifications.canPost. A missing manager makes both enabled
                // flags false.
                pairs[1] = new Pair("liveUpdatesSupported", sdk >= 36);
                pairs[2] = new Pair("liveUpdatesEnabled", sdk >= 36 && notificationManager != null && PromotedNotifications.canPost(notificationManager));
                // The result maps the three names to their booleans through MapUtil.mapOf.
                return MapUtil.mapOf(pairs);
            case 7:
                ((Object[]) it).getClass();
                // Delegates entirely to the module's settings opener; the argument array is only
                // null-checked.
                this.owner.openAppNotificationSettings();
                return Unit.INSTANCE;
            default:
                ((Object[]) it).getClass();
                boolean opened = false;
                // The promotion settings screen is tried only from API 36; a RuntimeException from
                // starting it leaves opened false.
                if (Build.VERSION.SDK_INT >= 36) {
                    try {
                        BelnovoAppPlatformModule module = this.owner;
                        // The intent names the app's own package, so the settings screen opens for
                        // this app.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", module.getReactContext().getPackageName());
                        intent.getClass();
                        module.startSettingsActivity(intent);
                        opened = true;
                    } catch (RuntimeException ignored) {
                    }
                }
                // fall back to the general notification settings
                if (!opened) {
                    this.owner.openAppNotificationSettings();
                }
                return Unit.INSTANCE;
        }
    }
}
