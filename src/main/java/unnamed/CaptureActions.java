/*
 * Computes scrollbar span, offset and extent from the two end views of a layout, and builds the
 * Intents and PendingIntents behind a capture action's buttons. The three scroll helpers share one
 * guard and the same arithmetic: an item count from the H values of both views, and a pixel
 * distance from the orientation helper. createActionPendingIntent routes on the decision string
 * and calls buildActionIntent for deep-linked details, which reports its failures through rethrow.
 */
package unnamed;

import ai.belnovo.capture.CaptureCancelService;
import ai.belnovo.capture.CaptureUploadService;
import ai.belnovo.capture.CaptureWidgetActionService;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

public abstract class CaptureActions {
    public static final int countVisibleSpan(RecyclerViewState state, OrientationHelper orientationHelper, View view, View view2, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        // Any zero count or missing end view yields 0 before any division by an item count
        // happens.
        if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The inclusive count between the two H values: H values 3 and 7 give |3-7|+1 = 5.
            return Math.abs(LayoutManager.H(view) - LayoutManager.H(view2)) + 1;
        }
        // The pixel distance from i(view) to f(view2), capped at p().
        return Math.min(orientationHelper.p(), orientationHelper.f(view2) - orientationHelper.i(view));
    }

    public static final int computeOffset(RecyclerViewState state, OrientationHelper orientationHelper, View view, View view2, LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(LayoutManager.H(view), LayoutManager.H(view2));
        int max = Math.max(LayoutManager.H(view), LayoutManager.H(view2));
        if (reverseLayout) {
            // In reverse layout the offset counts from the far end: b() = 20 and max = 7 give
            // 20-7-1 = 12, clamped at 0.
            min = Math.max(0, (state.b() - max) - 1);
        } else {
            min = Math.max(0, min);
        }
        if (!smoothScrollbarEnabled) {
            return min;
        }
        // Scales the item offset by the average pixels per item and adds the first view's edge
        // gap: 500 px over 5 items is 100 per item, so offset 12 becomes 1200 plus (o() -
        // i(view)), rounded.
        return Math.round(min * ((float) Math.abs(orientationHelper.f(view2) - orientationHelper.i(view)) / (Math.abs(LayoutManager.H(view) - LayoutManager.H(view2)) + 1)) + (orientationHelper.o() - orientationHelper.i(view)));
    }

    public static final int computeExtent(RecyclerViewState state, OrientationHelper orientationHelper, View view, View view2, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is simply the count from b().
            return state.b();
        }
        // Per-item pixels times b(): 500 px over 5 items times 20 gives 2000, truncated by the int
        // cast.
        return (int) ((float) (orientationHelper.f(view2) - orientationHelper.i(view)) / (Math.abs(LayoutManager.H(view) - LayoutManager.H(view2)) + 1) * state.b());
    }

    /**
     * The scheme comes from the BelnovoCaptureURLScheme metadata entry, or "sample-local" when
     * there is no metadata or no entry. GET_META_DATA asks the package manager to include
     * metadata. Checked exceptions are rethrown unchecked.
     */
    public static final Intent buildActionIntent(Context context, String actionId) {
        try {
            String string;
            // getLaunchIntentForPackage can return null, and the NullPointerException from
            // setAction is then caught below like any other failure.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Uri.Builder scheme = new Uri.Builder().scheme((metaData == null || (string = metaData.getString("BelnovoCaptureURLScheme")) == null ? "sample-local" : string));
            // Produces a URI of the form <scheme>://screenshot-task?action_id=<actionId>.
            intent.setData(scheme.authority("screenshot-task").appendQueryParameter("action_id", actionId).build());
            return intent;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The flags combine FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT. The service intents share request
     * code 0, so their distinct data URIs are what keep their PendingIntents apart.
     */
    public static final PendingIntent createActionPendingIntent(Context context, CaptureOwner owner, CaptureAction action, String decision) {
        Intent buildActionIntent;
        String ownerId = owner.ownerId;
        String revision = owner.revision;
        long progressRevision = action.progressRevision;
        String actionId = action.actionId;
        if (decision.equals("details")) {
            // The action id's hash code keeps each action's details PendingIntent in its own slot,
            // so one action's activity intent does not replace another's.
            int requestCode = actionId.hashCode();
            // An action without a deep link just opens the app's launch activity.
            if (action.deepLink == null) {
                buildActionIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            } else {
                buildActionIntent = buildActionIntent(context, actionId);
            }
            return PendingIntent.getActivity(context, requestCode, buildActionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        if (decision.equals("retry_upload")) {
            // Embedding revision, action id and progressRevision in the URI means a new revision
            // or progress value produces a distinct PendingIntent instead of updating the old
            // one's extras.
            return PendingIntent.getForegroundService(context, 0, new Intent(context, CaptureUploadService.class).setData(Uri.parse("sample-upload-retry://" + revision + '/' + actionId + '/' + progressRevision)).putExtra("owner", ownerId).putExtra("revision", revision).putExtra("action", actionId).putExtra("retry", true).putExtra("progressRevision", progressRevision), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        if (decision.equals("cancel_capture")) {
            // The cancel service reads the action id from the "capture" extra, not "action" as the
            // retry path does.
            return PendingIntent.getForegroundService(context, 0, new Intent(context, CaptureCancelService.class).setData(Uri.parse("sample-cancel://" + revision + '/' + actionId + '/' + progressRevision)).putExtra("owner", ownerId).putExtra("revision", revision).putExtra("capture", actionId).putExtra("progressRevision", progressRevision), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Any decision other than the three above is treated as a widget decision, so it requires
        // action.widget.
        Widget widgetAction = action.widget;
        if (widgetAction == null) {
            Warnings.fail("Required value was null.");
            // If Warnings.fail returns, the caller receives null instead of a PendingIntent.
            return null;
        }
        String widgetId = widgetAction.id;
        // The decision and the widget id are part of the URI, so each button of the same widget
        // gets its own PendingIntent.
        return PendingIntent.getForegroundService(context, 0, new Intent(context, CaptureWidgetActionService.class).setData(Uri.parse("sample-widget://action/" + revision + '/' + actionId + '/' + widgetId + '/' + decision + '/' + progressRevision)).putExtra("owner", ownerId).putExtra("revision", revision).putExtra("capture", actionId).putExtra("widget", widgetId).putExtra("decision", decision).putExtra("progressRevision", progressRevision), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
