/*
 * Collects notification settings in public fields and turns them into a platform Notification in
 * build. The small icon, flags and time are kept on a scratch Notification, and the texts and
 * actions on this builder. build copies them onto a Notification.Builder and adds optional parts
 * only when they are set, then ORs the flags from setFlag onto the result.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;

/** Builds a notification on a channel: its icon and flags, title, text and action buttons. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text is cut to 5120 characters, as the platform keeps at most that many. */
    public static CharSequence textOf(CharSequence text) {
        // Null passes through unchanged; a 6000-character text comes back as its first 5120
        // characters.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears the bits of flag on the scratch notification only; build later adds them
        // to the built notification.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public String category;
    public long timeout;
    public boolean showWhen;
    public boolean useChronometer;
    public int progressMax;
    public int progress;
    public android.app.PendingIntent contentIntent;
    public PromotedStyle style;
    public final android.os.Bundle extras = new android.os.Bundle();
    /** The Live Update styling: accent colour, an indeterminate bar, ongoing, the status chip's short text. */
    public int color;
    public boolean showProgress;
    public boolean ongoing;
    public CharSequence shortCriticalText;

    public static CharSequence limitText(CharSequence text) {
        return textOf(text);
    }

    public void setStyle(PromotedStyle style) {
        this.style = style;
    }

    public android.os.Bundle getExtras() {
        return extras;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setShowWhen(showWhen)
                .setUsesChronometer(useChronometer)
                .setContentIntent(contentIntent)
                .addExtras(extras);
        // A zero or negative timeout leaves the notification without one.
        if (timeout > 0) {
            builder.setTimeoutAfter(timeout);
        }
        // A colour of 0 counts as unset.
        if (color != 0) {
            builder.setColor(color);
        }
        builder.setOngoing(ongoing);
        if (shortCriticalText != null) {
            builder.getExtras().putCharSequence("android.shortCriticalText", shortCriticalText);
        }
        // With showProgress and no maximum, the bar is indeterminate. A positive maximum takes
        // precedence and shows a fixed bar, using the style's progress when a style is set; for
        // example, max 100 with no style and progress 40 shows 40 of 100.
        if (showProgress && progressMax == 0) {
            builder.setProgress(0, 0, true);
        }
        if (progressMax > 0) {
            builder.setProgress(progressMax, style != null ? style.progress : progress, false);
        }
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        // A when of 0 keeps the platform builder's own time.
        if (notification.when != 0) {
            builder.setWhen(notification.when);
        }
        Notification built = builder.build();
        // OR only adds bits, so a flag the platform builder already set stays on.
        built.flags |= notification.flags;
        return built;
    }
}
