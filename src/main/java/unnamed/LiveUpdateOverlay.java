/*
 * Builds and redraws a floating overlay that shows a task's progress, either as a small pill or as
 * an expanded card inside a FrameLayout placed through WindowManager. render needs visible,
 * container and layoutParams to be set, and windowManager whenever the window has to be resized.
 * On each call render clears the container, sizes the window for the chosen layout and rebuilds
 * every child view; for the card it hands the body to renderDetail. Buttons are built from the
 * enabled CardActions and wired to TouchListener and ClickListener instances that hold this
 * object. dispatchAction logs a sanitized action id and sends the action's PendingIntent, and
 * updateElapsed refreshes the pill's timer label from the constructor's start time.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovo.agent.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LiveUpdateOverlay {
    /**
     * Shared with ThemeColors2. It fills primary buttons, tints the standalone logo and the badge
     * logo, colours the pill's elapsed timer and colours the small labels above card titles.
     */
    public static final int accentColor = ThemeColors2.ACCENT;
    /**
     * Dark fill behind the oval from createBadge. The pill and card backgrounds themselves use
     * opaque black.
     */
    public static final int backgroundColor = Color.rgb(0x1a, 0x1a, 0x1a);
    /**
     * windowManager, layoutParams and container are not created in this class. render returns
     * early while container or layoutParams is null, and it calls windowManager only when the
     * window size has to change.
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public FrameLayout container;
    /**
     * Set only by the pill's elapsed-time branch and cleared at the start of every render, so
     * updateElapsed does nothing while another layout is showing.
     */
    public TextView elapsedView;
    /**
     * Passed to RingProgressView as its limit. In the closing block of renderDetail it is also the
     * ring's starting value whenever lastProgress is negative.
     */
    public int maxProgress;
    /**
     * May be null. The compact pill counts a null state as status 2 for its width and trailing
     * view, and renderDetail sends it to the closing badge-and-progress block.
     */
    public TaskState state;
    /**
     * When true, the pill and the closing card block show a CheckmarkView instead of progress. In
     * the pill this is checked after status 1 but before muted.
     */
    public boolean completed;
    /**
     * Muting narrows the pill to 128dp and replaces its trailing indicator with a ring at 0.4
     * alpha. It also dims the ring in the closing card block.
     */
    public boolean muted;
    /**
     * render drops every call while this is false, so it must be set before the first render.
     */
    public boolean visible;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where these
     * views must be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RefreshTicker ticker = new RefreshTicker(16, this);
    /**
     * Default text used until a caller sets one. It feeds TaskState.getTitle and getSubtitle, the
     * single line of the closing card block, and the card's spoken description.
     */
    public String statusText = "Thinking\u2026";
    /**
     * Starts as the shared immutable empty list, so it must be replaced, not added to. Entries may
     * be null, disabled or lack an intent; render and getEnabledActions skip those entries.
     */
    public List<CardAction> actions = Collections.EMPTY_LIST;
    /**
     * Holds -1 until the closing card block first draws its ring, and the pill resets it to -1.
     * Example: after card renders with maxProgress 3 and then 5, the second ring gets 3 as its
     * value and 5 as its limit.
     */
    public int lastProgress = -1;
    /**
     * render shows the expanded card only when EnumOrdinals.ordinal(mode) is 1. Any other result
     * selects the compact pill.
     */
    public int mode = 1;
    public final Context context;
    public PendingIntent contentIntent;
    /**
     * Milliseconds compared against System.currentTimeMillis in updateElapsed.
     */
    public final long startTime;

    /**
     * Only stores its arguments. No window or view is created here, so the window fields must be
     * filled in before render can draw anything.
     */
    public LiveUpdateOverlay(Context context, PendingIntent pendingIntent, long time) {
        this.context = context;
        this.contentIntent = pendingIntent;
        this.startTime = time;
    }

    // Maps unknown action ids to "other" for logging.
    public static String sanitizeAction(String value) {
        // The match is exact and case-sensitive. "ok" and "go_to_task" pass through unchanged,
        // while "OK", "share" or a null id all come back as "other".
        return !"confirmed".equals(value) && !"cancelled".equals(value) && !"dismissed".equals(value) && !"details".equals(value) && !"ok".equals(value) && !"go_to_task".equals(value) && !"open_belnovo".equals(value) ? "other" : value;
    }

    /**
     * Appends one 36dp-high row under the given column, with one control per entry in list order.
     * When z is true, the ids "dismissed" and "cancel_capture" get a close control instead of a
     * text button: a 44x36dp grey rounded × while the state's status is 7, otherwise the circle
     * from createCloseButton. All other actions become weighted text buttons.
     */
    public final void addActionRow(LinearLayout linearLayout, List<CardAction> list, boolean z) {
        TextView textViewCreateCloseButton;
        // An empty list adds nothing, not even the 8dp top gap, so the column keeps only its upper
        // content.
        if (list.isEmpty()) {
            return;
        }
        LinearLayout linearLayout2 = new LinearLayout(this.context);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dp(36));
        layoutParams.topMargin = dp(8);
        linearLayout.addView(linearLayout2, layoutParams);
        for (int i2 = 0; i2 < list.size(); i2++) {
            CardAction cardAction = list.get(i2);
            // With z false, as the status-8 card passes it, even dismiss and cancel ids become
            // ordinary weighted text buttons.
            boolean z2 = z && ("dismissed".equals(cardAction.id) || "cancel_capture".equals(cardAction.id));
            TaskState taskState = this.state;
            // The grey rounded-square variant needs both a close id and a live status of 7. A null
            // state falls through to createCloseButton.
            boolean z3 = z2 && taskState != null && taskState.status == 7;
            if (z3) {
                TextView textView = new TextView(this.context);
                textView.setText("\u00d7");
                textView.setTextColor(-1);
                textView.setTextSize(20.0f);
                textView.setGravity(Gravity.CENTER);
                textView.setIncludeFontPadding(false);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius((float) dp(18));
                gradientDrawable.setColor(Color.rgb(47, 47, 47));
                textView.setBackground(gradientDrawable);
                textView.setContentDescription("Dismiss");
                // The integer tags given to TouchListener and ClickListener (1 and 2) differ from
                // those of the text buttons (0 and 0) and the close circles (2 and 3).
                textView.setOnTouchListener(new TouchListener(this, 1, cardAction));
                textView.setOnClickListener(new ClickListener(this, cardAction, 2));
                textViewCreateCloseButton = textView;
            } else {
                textViewCreateCloseButton = z2 ? createCloseButton(cardAction) : createActionButton(cardAction);
            }
            // Width follows the control: 44dp for the grey square, 36dp for the circle, and 0 with
            // weight 1 for text buttons. Example: two text buttons and one circle split whatever
            // width is left after the 36dp circle and the 8dp gaps.
            LinearLayout.LayoutParams layoutParams2 = z3 ? new LinearLayout.LayoutParams(dp(44), dp(36)) : z2 ? new LinearLayout.LayoutParams(dp(36), dp(36)) : new LinearLayout.LayoutParams(0, dp(36), 1.0f);
            // Only controls after the first get the 8dp left gap, so the row starts flush with the
            // column's padding.
            if (i2 > 0) {
                layoutParams2.leftMargin = dp(8);
            }
            linearLayout2.addView(textViewCreateCloseButton, layoutParams2);
        }
    }

    /**
     * Primary actions get the accent fill with opaque black text. The others get a dark grey fill
     * with white text. The text is bold.
     */
    public final TextView createActionButton(CardAction cardAction) {
        TextView textView = new TextView(this.context);
        textView.setText(cardAction.label);
        textView.setTextSize(15.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A 16dp radius is exactly half the 32dp button height on the generic card, giving fully
        // round ends there and slightly flatter ends on the 36dp and 38dp rows.
        gradientDrawable.setCornerRadius((float) dp(16));
        if (cardAction.primary) {
            gradientDrawable.setColor(accentColor);
            textView.setTextColor(-16777216);
        } else {
            gradientDrawable.setColor(Color.rgb(31, 31, 31));
            textView.setTextColor(-1);
        }
        textView.setBackground(gradientDrawable);
        // Tags 0 and 0 mark the plain text-button style. Both listeners receive this overlay and
        // the same action.
        textView.setOnTouchListener(new TouchListener(this, 0, cardAction));
        textView.setOnClickListener(new ClickListener(this, cardAction, 0));
        return textView;
    }

    /**
     * A transparent circle with a 1dp white stroke at alpha 51 of 255, about
     * 20%. The description reads "Cancel" only for the id "cancelled".
     */
    public final TextView createCloseButton(CardAction cardAction) {
        TextView textView = new TextView(this.context);
        textView.setText("\u00d7");
        textView.setTextColor(-1);
        textView.setTextSize(24.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // Colour 0 is fully transparent, so only the faint ring and the × show against the black
        // card.
        gradientDrawable.setColor(0);
        gradientDrawable.setStroke(dp(1), Color.argb(51, 255, 255, 255));
        textView.setBackground(gradientDrawable);
        textView.setContentDescription("cancelled".equals(cardAction.id) ? "Cancel" : "Dismiss");
        // Tags 2 and 3 mark the close-circle style for the shared listener classes.
        textView.setOnTouchListener(new TouchListener(this, 2, cardAction));
        textView.setOnClickListener(new ClickListener(this, cardAction, 3));
        return textView;
    }

    /**
     * Used where the logo stands on its own: in the pill's trailing slot for status 4 and on the
     * status-8 card. Unlike createBadge, it has no background and only 1dp of padding.
     */
    public final ImageView createLogoView() {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(R.drawable.belnovo_live_update);
        imageView.setImageTintList(ColorStateList.valueOf(accentColor));
        imageView.setPadding(dp(1), dp(1), dp(1), dp(1));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription("Orbo!");
        return imageView;
    }

    /**
     * size and logoSize are already in pixels, because every caller passes dp() results. The
     * padding centres a logoSize-wide image inside a size-wide dark oval.
     */
    public final ImageView createBadge(int size, int logoSize) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(R.drawable.belnovo_live_update);
        imageView.setImageTintList(ColorStateList.valueOf(accentColor));
        // Example at density 2: createBadge(dp(56), dp(32)) gives (112 - 64) / 2 = 24px of padding
        // on each side, leaving a 64px logo. The dp(2) floor matters only when the two sizes are
        // nearly equal.
        int padding = Math.max(dp(2), (size - logoSize) / 2);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        imageView.setBackground(gradientDrawable);
        return imageView;
    }

    /**
     * Converts dp to pixels with rounding and reads the display metrics on every call. Examples:
     * dp(36) at density 2.75 is round(99.0) = 99px, and dp(1) at density 0.75 rounds up to 1px.
     */
    public final int dp(int value) {
        return Math.round((float) value * this.context.getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the actions that are non-null, enabled and carry a PendingIntent, in their original
     * order. These are the only actions renderDetail turns into buttons.
     */
    public final List<CardAction> getEnabledActions() {
        if (this.actions.isEmpty()) {
            // Returns the shared immutable empty list without allocating, so callers must only
            // read the result.
            return Collections.EMPTY_LIST;
        }
        ArrayList<CardAction> obj = new ArrayList<>();
        for (CardAction action : this.actions) {
            if (action != null && action.enabled && action.intent != null) {
                obj.add(action);
            }
        }
        return obj;
    }

    /**
     * Rebuilds the overlay from the current fields. When EnumOrdinals.ordinal(mode) is not 1 it
     * builds the compact pill; otherwise it builds the expanded card, whose body comes from
     * renderDetail. Each path sets the window size, the container background and the spoken
     * description before adding any views.
     */
    public final void render() {
        // Without a container or layout params there is nothing to resize or fill, so the call
        // returns instead of failing. A hidden overlay is skipped the same way.
        if (!this.visible || this.container == null || this.layoutParams == null) {
            return;
        }
        // Every render starts from an empty container, so no child view or listener survives from
        // the previous render.
        this.container.removeAllViews();
        // Cleared so updateElapsed cannot write into a label that has just been removed. Only the
        // pill's elapsed branch sets it again.
        this.elapsedView = null;
        Context context = this.context;
        if (EnumOrdinals.ordinal(this.mode) != 1) {
            // Compact pill
            this.lastProgress = -1;
            // Width in dp is 128 by default and 204 when the pill is not muted and the status is 2
            // or 5, with a null state counting as 2. Example: unmuted with no state gives 204dp,
            // which is 408px at density 2.
            int width = 128;
            if (!this.muted) {
                int status = this.state == null ? 2 : this.state.status;
                if (status == 2 || status == 5) {
                    width = 204;
                }
            }
            int iM = dp(width);
            int iM2 = dp(48);
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            // The window is updated only when its size actually changes, which avoids a relayout
            // on every render.
            if (layoutParams.width != iM || layoutParams.height != iM2) {
                layoutParams.width = iM;
                layoutParams.height = iM2;
                // A RuntimeException from updateViewLayout, for example when the container is not
                // attached, is ignored. layoutParams already holds the new size at that point, so
                // a later render with the same size skips the call.
                try {
                    this.windowManager.updateViewLayout(this.container, layoutParams);
                } catch (RuntimeException unused) {
                }
            }
            GradientDrawable background = new GradientDrawable();
            background.setColor(-16777216);
            // A 24dp radius on the 48dp-high window makes both ends of the pill fully round.
            background.setCornerRadius((float) dp(24));
            this.container.setBackground(background);
            // Default spoken description. It stays in place when the state is null or when the
            // status ordinal matches no case below.
            String str = "Orbo! is thinking. Tap to open Orbo!; long press to expand.";
            if (this.state != null) {
                // Cases here are chosen by EnumOrdinals.ordinal(status). The width, dot and
                // trailing-view checks in the pill compare the raw status value instead.
                switch (EnumOrdinals.ordinal(this.state.status)) {
                    case 0:
                        str = this.state.getHeadline().concat(". Tap to open Orbo!");
                        break;
                    case 2:
                        str = "Orbo! needs confirmation. Tap to open Orbo!; long press to expand.";
                        break;
                    case 3:
                        str = "Orbo! needs more information. Tap to open Orbo!; long press to expand.";
                        break;
                    case 5:
                        str = "Orbo! is ready. Tap to open Orbo!";
                        break;
                    case 6:
                        str = "Orbo! needs your attention. Tap to open Orbo!; long press to expand.";
                        break;
                    case 7:
                        str = "Orbo! is taking longer than expected. Tap to open Orbo!; long press to expand.";
                        break;
                    default:
                        break;
                }
            }
            this.container.setContentDescription(str);
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout2.setPadding(dp(10), dp(7), dp(10), dp(7));
            // The row fills the whole pill. Its 10dp side padding and 7dp vertical padding leave
            // 34dp of height for the 24dp logo and the trailing view.
            this.container.addView(linearLayout2, new FrameLayout.LayoutParams(-1, -1));
            FrameLayout frameLayout2 = new FrameLayout(context);
            int iM4 = dp(24);
            int iM5 = dp(18);
            ImageView logoView = new ImageView(context);
            logoView.setImageResource(R.drawable.belnovo_live_update);
            logoView.setImageTintList(ColorStateList.valueOf(Color.rgb(18, 18, 18)));
            // Centres an 18dp logo in the 24dp oval: (24 - 18) / 2 = 3dp per side, for example 6px
            // at density 2, which is above the 4px dp(2) floor.
            int padding = Math.max(dp(2), (iM4 - iM5) / 2);
            logoView.setPadding(padding, padding, padding, padding);
            logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A two-stop diagonal gradient oval behind a near-black logo, the reverse of
            // createBadge's dark oval with an accent-tinted logo.
            GradientDrawable logoBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[]{Color.rgb(249, 244, 81), Color.rgb(212, 247, 5)});
            logoBackground.setShape(GradientDrawable.OVAL);
            logoView.setBackground(logoBackground);
            // Gravity value 17 is Gravity.CENTER, so the logo sits centred in its 24dp frame.
            frameLayout2.addView(logoView, new FrameLayout.LayoutParams(dp(24), dp(24), 17));
            TaskState taskState = this.state;
            // A raw status of 3 or 4 adds a 6dp red dot, inset 1dp at the logo's top-right corner.
            // The FrameLayout draws it over the logo because it is added later.
            if (taskState != null && (taskState.status == 3 || taskState.status == 4)) {
                // Red dot on the badge
                View dotView = new View(context);
                GradientDrawable dotBackground = new GradientDrawable();
                dotBackground.setShape(GradientDrawable.OVAL);
                dotBackground.setColor(Color.rgb(255, 69, 58));
                dotView.setBackground(dotBackground);
                FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END);
                dotParams.topMargin = dp(1);
                dotParams.rightMargin = dp(1);
                frameLayout2.addView(dotView, dotParams);
            }
            linearLayout2.addView(frameLayout2, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TaskState taskState2 = this.state;
            // Picks at most one trailing view, with a null state counting as 2. The order of the
            // checks matters, because completed, muted and a status value can all apply at the
            // same time.
            int status = taskState2 == null ? 2 : taskState2.status;
            View trailingView;
            // Status 1 shows only the logo, with no spacer and no trailing view.
            if (status == 1) {
                trailingView = null;
            } else if (!this.completed && status != 6) {
                // Muted or status 8 shows a ring whose value and limit are both maxProgress, at
                // 40% opacity. This is decided before the 7, 3 and 4 cases, so muting hides those
                // indicators.
                if (!this.muted && status != 8) {
                    if (status == 7) {
                        TextView textView = new TextView(context);
                        trailingView = textView;
                        textView.setText("!");
                        textView.setTextColor(Color.rgb(255, 159, 10));
                        textView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                        textView.setTextSize(20.0f);
                        textView.setIncludeFontPadding(false);
                        textView.setGravity(Gravity.CENTER);
                        trailingView.setContentDescription("Orbo! needs your attention");
                    } else if (status == 3) {
                        ImageView imageView = new ImageView(context);
                        trailingView = imageView;
                        TaskState taskState3 = this.state;
                        // The icon is drawn in the accent colour with a 6px stroke on a 96x96
                        // bitmap. CENTER_INSIDE shrinks it when the 24dp slot is smaller than
                        // 96px.
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmapCreateBitmap);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeJoin(Paint.Join.ROUND);
                        paint.setStrokeWidth(6.0f);
                        paint.setColor(ThemeColors2.ACCENT);
                        // Status 3 only comes from a non-null state here. Type ordinals 0 to 3
                        // each draw their own icon, the contact case also passes the operation,
                        // and any other ordinal draws the list icon.
                        switch (EnumOrdinals.ordinal(taskState3 == null ? 6 : taskState3.taskType)) {
                            case 0:
                                IconDrawer.drawCalendar(canvas, paint);
                                break;
                            case 1:
                                IconDrawer.drawProgress(canvas, paint, taskState3 != null ? taskState3.operation : 6);
                                break;
                            case 2:
                                IconDrawer.drawStand(canvas, paint);
                                break;
                            case 3:
                                IconDrawer.drawFlame(canvas, paint);
                                break;
                            default:
                                IconDrawer.drawList(canvas, paint);
                                break;
                        }
                        imageView.setImageBitmap(bitmapCreateBitmap);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        // The task's type label becomes the spoken description of the icon.
                        trailingView.setContentDescription(this.state.getTypeLabel());
                    } else if (status == 4) {
                        dp(20);
                        trailingView = createLogoView();
                    } else {
                        // Every remaining status gets a bold monospace timer. It is stored in
                        // elapsedView so later updateElapsed calls can refresh it, and it is
                        // filled once right away so it never appears blank.
                        this.elapsedView = new TextView(context);
                        this.elapsedView.setTextColor(accentColor);
                        this.elapsedView.setTextSize(13.0f);
                        this.elapsedView.setIncludeFontPadding(false);
                        this.elapsedView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                        this.elapsedView.setGravity(Gravity.CENTER);
                        this.elapsedView.setContentDescription("Elapsed time");
                        updateElapsed();
                        trailingView = this.elapsedView;
                    }
                } else {
                    trailingView = new RingProgressView(context, this.maxProgress, this.maxProgress);
                    trailingView.setAlpha(0.4f);
                }
            } else {
                dp(22);
                trailingView = new CheckmarkView(context);
            }
            if (trailingView != null) {
                boolean wide = false;
                if (!this.muted) {
                    int status2 = this.state == null ? 2 : this.state.status;
                    wide = status2 == 2 || status2 == 5;
                }
                // A zero-width view with weight 1 takes up the spare width, pushing the trailing
                // view to the pill's right edge.
                linearLayout2.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1.0f));
                // The trailing slot widens to 44dp under the same unmuted-status-2-or-5 rule that
                // chose the 204dp pill, for example leaving room for a timer such as 1:02:05;
                // otherwise it is 24dp square.
                linearLayout2.addView(trailingView, new LinearLayout.LayoutParams(dp(wide ? 44 : 24), dp(24)));
            }
            return;
        }
        // Expanded card
        boolean hasActions = false;
        // Enabled buttons count toward the tall card only when the status is not 2 or 5.
        // renderDetail builds no button row for those two statuses either.
        if (this.state != null && this.state.status != 2 && this.state.status != 5) {
            for (CardAction cardAction : this.actions) {
                if (cardAction != null && cardAction.enabled && cardAction.intent != null) {
                    hasActions = true;
                    break;
                }
            }
        }
        TaskState taskState4 = this.state;
        // At most one of these four flags can be true, since each tests a different status value.
        // Together they choose the card height below.
        boolean isNewTask = taskState4 != null && taskState4.status == 4;
        boolean isReview = taskState4 != null && taskState4.status == 3;
        boolean isAttention = taskState4 != null && taskState4.status == 7;
        boolean isSlow = taskState4 != null && taskState4.status == 8;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Card width is the screen width minus 32dp, but at least 280dp and at most 390dp. Example
        // on a 720px screen at density 2: max(560, 720 - 64) = 656, then min(780, 656) = 656px,
        // which is 328dp.
        int i3 = Math.max(dp(280), widthPixels - dp(32));
        int i4 = Math.min(dp(390), i3);
        // Height in dp by status: 4 gives 120, 3 keeps 128, 7 gives 118 and 8 gives 108. Any other
        // state gives 188 with enabled buttons and 84 without, and a null state gives 84.
        int height = 128;
        if (isNewTask) {
            height = 120;
        } else if (!isReview) {
            if (isAttention) {
                height = 118;
            } else if (isSlow) {
                height = 108;
            } else if (hasActions) {
                height = 188;
            } else {
                height = 84;
            }
        }
        int iM5 = dp(height);
        WindowManager.LayoutParams layoutParams4 = this.layoutParams;
        if (layoutParams4.width != i4 || layoutParams4.height != iM5) {
            layoutParams4.width = i4;
            layoutParams4.height = iM5;
            try {
                this.windowManager.updateViewLayout(this.container, layoutParams4);
            } catch (RuntimeException unused2) {
            }
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(-16777216);
        // A 42dp radius is half of the smallest card height of 84dp, which keeps the shortest card
        // fully round at both ends.
        background.setCornerRadius((float) dp(42));
        this.container.setBackground(background);
        View view2 = this.container;
        TaskState taskState2 = this.state;
        String str2;
        if (taskState2 != null) {
            // Status ordinals 2, 3 and 6 tell the listener to tap the content to open the task.
            // Every other case, including a null state, points to opening the app.
            int z5 = EnumOrdinals.ordinal(taskState2.status);
            str2 = z5 != 2 && z5 != 3 && z5 != 6 ? "Orbo!: " + this.statusText + ". Tap to open Orbo!"
                    : "Orbo!: " + this.statusText + ". Tap content to open this task.";
        } else {
            str2 = "Orbo!: " + this.statusText + ". Tap to open Orbo!";
        }
        view2.setContentDescription(str2);
        // renderDetail adds the body into the now-empty container. It relies on render having
        // cleared the container and sized the window first.
        renderDetail();
    }

    /**
     * Fills the expanded card according to the raw status. Status 1 shows a badge and headline, 4
     * a labelled title with icon and buttons, 3 a typed title with detail lines and buttons, 6 a
     * "type plus verb" line with a checkmark, 7 a warning row with buttons, 8 a fixed
     * slow-progress line, and any other value a generic text card. Every branch returns once its
     * views are added.
     */
    public final void renderDetail() {
        Context context = this.context;
        TaskState taskState = this.state;
        // A null state, or status 2 or 5, skips every branch below and reaches the
        // badge-and-progress block at the end.
        if (taskState != null && taskState.status != 2 && taskState.status != 5) {
            if (taskState.status == 1) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setPadding(dp(14), dp(14), dp(14), dp(14));
                this.container.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
                // A 56dp badge around a 32dp logo leaves 12dp of padding on each side. The
                // status-6 card and the closing block reuse the same badge.
                linearLayout.addView(createBadge(dp(56), dp(32)), new LinearLayout.LayoutParams(dp(56), dp(56)));
                TextView textView = new TextView(context);
                textView.setText(this.state.getHeadline());
                textView.setTextColor(-1);
                textView.setTextSize(16.0f);
                textView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                textView.setIncludeFontPadding(false);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                layoutParams.leftMargin = dp(12);
                linearLayout.addView(textView, layoutParams);
                return;
            }
            // Default small label. The status-3 branch replaces it by task type and keeps it when
            // the type ordinal has no case.
            String str = "New Task";
            int i3 = accentColor;
            if (taskState.status == 4) {
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setPadding(dp(16), dp(18), dp(16), dp(8));
                this.container.addView(linearLayout2, new FrameLayout.LayoutParams(-1, -1));
                TextView textView2 = new TextView(context);
                textView2.setText("New Task");
                textView2.setTextColor(i3);
                textView2.setTextSize(12.0f);
                textView2.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                textView2.setIncludeFontPadding(false);
                textView2.setGravity(Gravity.CENTER_VERTICAL);
                // Added to the container rather than to the padded column, so it overlays the
                // column: 17dp high, 3dp from the top, above the title row that the column's 18dp
                // top padding pushes down.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, dp(17), Gravity.TOP | Gravity.START);
                layoutParams2.leftMargin = dp(16);
                layoutParams2.rightMargin = dp(16);
                layoutParams2.topMargin = dp(3);
                this.container.addView(textView2, layoutParams2);
                LinearLayout linearLayout3 = new LinearLayout(context);
                linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout3.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout2.addView(linearLayout3, new LinearLayout.LayoutParams(-1, dp(48)));
                TextView textView3 = new TextView(context);
                // Title comes from TaskState.getTitle with statusText. It can wrap to two lines in
                // the 48dp row before it is cut off with an ellipsis.
                textView3.setText(this.state.getTitle(this.statusText));
                textView3.setTextColor(-1);
                textView3.setTextSize(16.0f);
                textView3.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                textView3.setIncludeFontPadding(false);
                textView3.setMaxLines(2);
                textView3.setEllipsize(TextUtils.TruncateAt.END);
                textView3.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout3.addView(textView3, new LinearLayout.LayoutParams(0, -1, 1.0f));
                ImageView imageView = new ImageView(context);
                // The 48dp icon to the right of the title comes from IconDrawer.createIcon, built
                // from the whole state.
                imageView.setImageBitmap(IconDrawer.createIcon(this.state));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dp(48), dp(48));
                layoutParams3.leftMargin = dp(12);
                linearLayout3.addView(imageView, layoutParams3);
                LinearLayout linearLayout4 = new LinearLayout(context);
                linearLayout4.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout4.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, dp(38));
                layoutParams4.topMargin = dp(8);
                linearLayout2.addView(linearLayout4, layoutParams4);
                // On this card only a "dismissed" action becomes the 38dp close circle.
                // "cancelled" and every other id become weighted text buttons, unlike on the
                // status-3 card.
                List<CardAction> listEnabledActions = getEnabledActions();
                for (int i4 = 0; i4 < listEnabledActions.size(); i4++) {
                    CardAction cardAction = listEnabledActions.get(i4);
                    TextView textViewCreateCloseButton = "dismissed".equals(cardAction.id) ? createCloseButton(cardAction) : createActionButton(cardAction);
                    LinearLayout.LayoutParams layoutParams5 = "dismissed".equals(cardAction.id) ? new LinearLayout.LayoutParams(dp(38), dp(38)) : new LinearLayout.LayoutParams(0, dp(38), 1.0f);
                    if (i4 > 0) {
                        layoutParams5.leftMargin = dp(8);
                    }
                    linearLayout4.addView(textViewCreateCloseButton, layoutParams5);
                }
                return;
            }
            // Status 3 card: a type label, a bold title, up to two detail lines with small icons,
            // the large type icon, and a 38dp button row.
            if (taskState.status == 3) {
                LinearLayout linearLayout5 = new LinearLayout(context);
                linearLayout5.setOrientation(LinearLayout.VERTICAL);
                linearLayout5.setPadding(dp(16), dp(18), dp(16), dp(8));
                this.container.addView(linearLayout5, new FrameLayout.LayoutParams(-1, -1));
                TextView textView4 = new TextView(context);
                TaskState taskState2 = this.state;
                if (taskState2 != null) {
                    // Type ordinals 0 and 2 both read "New Event" and 3 reads "To Meet". Ordinal 1
                    // reads "Update Contact" only when the raw operation is 2, and "New Contact"
                    // otherwise.
                    switch (EnumOrdinals.ordinal(taskState2.taskType)) {
                        case 0:
                            str = "New Event";
                            break;
                        case 1:
                            if (this.state.operation != 2) {
                                str = "New Contact";
                                break;
                            } else {
                                str = "Update Contact";
                                break;
                            }
                        case 2:
                            str = "New Event";
                            break;
                        case 3:
                            str = "To Meet";
                            break;
                    }
                }
                textView4.setText(str);
                textView4.setTextColor(i3);
                textView4.setTextSize(12.0f);
                textView4.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                textView4.setIncludeFontPadding(false);
                textView4.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(-1, dp(17), Gravity.TOP | Gravity.START);
                layoutParams6.leftMargin = dp(16);
                layoutParams6.rightMargin = dp(16);
                layoutParams6.topMargin = dp(3);
                this.container.addView(textView4, layoutParams6);
                LinearLayout linearLayout6 = new LinearLayout(context);
                linearLayout6.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout6.setGravity(Gravity.CENTER_VERTICAL);
                // Sized to fit its content exactly: the 23dp title, two 17dp detail lines and the
                // first line's 1dp margin add up to 58dp.
                linearLayout5.addView(linearLayout6, new LinearLayout.LayoutParams(-1, dp(58)));
                LinearLayout linearLayout7 = new LinearLayout(context);
                linearLayout7.setOrientation(LinearLayout.VERTICAL);
                linearLayout7.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout6.addView(linearLayout7, new LinearLayout.LayoutParams(0, -1, 1.0f));
                TextView textView5 = new TextView(context);
                // bindTitleText prefers the custom title and, for task type 2, greys the trailing
                // " @" part.
                bindTitleText(textView5);
                textView5.setTextColor(-1);
                textView5.setTextSize(16.0f);
                textView5.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                textView5.setIncludeFontPadding(false);
                textView5.setSingleLine(true);
                textView5.setEllipsize(TextUtils.TruncateAt.END);
                linearLayout7.addView(textView5, new LinearLayout.LayoutParams(-1, dp(23)));
                // Blank or whitespace-only details add no lines, leaving only the vertically
                // centred title.
                String str2 = this.state.details;
                if (!str2.isEmpty() && !str2.trim().isEmpty()) {
                    int i5 = 0;
                    // Lines are split on \n, and trim removes any leftover \r. Empty lines do not
                    // use up one of the two slots, because i5 counts only the lines that are
                    // drawn. Example: "\n Room 4 \nFri\nExtra" shows "Room 4" and "Fri" and drops
                    // "Extra".
                    for (String str3 : str2.split("\\n")) {
                        if (i5 >= 2) {
                            break;
                        }
                        String strTrim = str3 == null ? "" : str3.trim();
                        if (!strTrim.isEmpty()) {
                            LinearLayout linearLayout8 = new LinearLayout(context);
                            linearLayout8.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout8.setGravity(Gravity.CENTER_VERTICAL);
                            ImageView imageView2 = new ImageView(context);
                            TaskState taskState3 = this.state;
                            // Each detail icon is drawn in light grey on its own 96x96 bitmap and
                            // shown in a 16dp box, so the coordinates below are in that 96-unit
                            // space.
                            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmapCreateBitmap);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeWidth(6.0f);
                            paint.setColor(Color.rgb(204, 204, 204));
                            // The icon depends on the type ordinal and the line index. Type 0
                            // draws a calendar for the first line and a pin for the second, type 3
                            // draws two people and then a bulb, type 2 draws a stand for both
                            // lines, type 1 picks by operation and content, and other types draw a
                            // list.
                            switch (EnumOrdinals.ordinal(taskState3 == null ? 6 : taskState3.taskType)) {
                                case 0:
                                    if (i5 == 0) {
                                        IconDrawer.drawCalendar(canvas, paint);
                                    } else {
                                        // Location pin
                                        Path path = new Path();
                                        path.moveTo(48.0f, 78.0f);
                                        path.cubicTo(39.0f, 67.0f, 27.0f, 57.0f, 27.0f, 43.0f);
                                        path.cubicTo(27.0f, 31.0f, 36.0f, 22.0f, 48.0f, 22.0f);
                                        path.cubicTo(60.0f, 22.0f, 69.0f, 31.0f, 69.0f, 43.0f);
                                        path.cubicTo(69.0f, 57.0f, 57.0f, 67.0f, 48.0f, 78.0f);
                                        canvas.drawPath(path, paint);
                                        canvas.drawCircle(48.0f, 43.0f, 7.0f, paint);
                                    }
                                    break;
                                case 1:
                                    // For type ordinal 1, operation 2 gives a bulb on every line.
                                    // Otherwise a line containing "@" gets an envelope and any
                                    // other line gets a phone handset.
                                    if (taskState3 != null && taskState3.operation == 2) {
                                        IconDrawer.drawBulb(canvas, paint);
                                    } else if (strTrim.contains("@")) {
                                        // Envelope for e-mail lines
                                        canvas.drawRoundRect(new RectF(20.0f, 27.0f, 76.0f, 69.0f), 5.0f, 5.0f, paint);
                                        canvas.drawLine(23.0f, 31.0f, 48.0f, 51.0f, paint);
                                        canvas.drawLine(73.0f, 31.0f, 48.0f, 51.0f, paint);
                                    } else {
                                        // Phone handset
                                        Path path = new Path();
                                        path.moveTo(31.0f, 23.0f);
                                        path.cubicTo(25.0f, 29.0f, 24.0f, 39.0f, 28.0f, 50.0f);
                                        path.cubicTo(33.0f, 64.0f, 44.0f, 74.0f, 58.0f, 79.0f);
                                        path.cubicTo(69.0f, 83.0f, 78.0f, 82.0f, 84.0f, 76.0f);
                                        path.lineTo(72.0f, 64.0f);
                                        path.lineTo(63.0f, 68.0f);
                                        path.cubicTo(55.0f, 64.0f, 47.0f, 56.0f, 43.0f, 48.0f);
                                        path.lineTo(47.0f, 39.0f);
                                        path.close();
                                        canvas.drawPath(path, paint);
                                    }
                                    break;
                                case 2:
                                    IconDrawer.drawStand(canvas, paint);
                                    break;
                                case 3:
                                    if (i5 == 0) {
                                        // Two people
                                        canvas.drawCircle(39.0f, 39.0f, 10.0f, paint);
                                        canvas.drawCircle(62.0f, 42.0f, 8.0f, paint);
                                        canvas.drawArc(new RectF(20.0f, 48.0f, 58.0f, 74.0f), 198.0f, 144.0f, false, paint);
                                        canvas.drawArc(new RectF(47.0f, 51.0f, 77.0f, 73.0f), 205.0f, 130.0f, false, paint);
                                    } else {
                                        IconDrawer.drawBulb(canvas, paint);
                                    }
                                    break;
                                default:
                                    IconDrawer.drawList(canvas, paint);
                                    break;
                            }
                            imageView2.setImageBitmap(bitmapCreateBitmap);
                            imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            linearLayout8.addView(imageView2, new LinearLayout.LayoutParams(dp(16), dp(16)));
                            TextView textView6 = new TextView(context);
                            textView6.setText(strTrim);
                            textView6.setTextColor(Color.rgb(204, 204, 204));
                            textView6.setTextSize(13.0f);
                            textView6.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                            textView6.setIncludeFontPadding(false);
                            textView6.setSingleLine(true);
                            textView6.setEllipsize(TextUtils.TruncateAt.END);
                            textView6.setGravity(Gravity.CENTER_VERTICAL);
                            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(0, dp(17), 1.0f);
                            layoutParams7.leftMargin = dp(4);
                            linearLayout8.addView(textView6, layoutParams7);
                            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-1, dp(17));
                            // Only the first detail line gets a 1dp gap below the title.
                            if (i5 == 0) {
                                layoutParams8.topMargin = dp(1);
                            }
                            linearLayout7.addView(linearLayout8, layoutParams8);
                            // Incremented only after a line is drawn, so the check at the top of
                            // the loop stops once two visible lines exist.
                            i5++;
                        }
                    }
                }
                ImageView imageView3 = new ImageView(context);
                imageView3.setImageBitmap(IconDrawer.createIcon(this.state));
                imageView3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(dp(48), dp(48));
                layoutParams9.leftMargin = dp(12);
                linearLayout6.addView(imageView3, layoutParams9);
                LinearLayout linearLayout9 = new LinearLayout(context);
                linearLayout9.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout9.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-1, dp(38));
                layoutParams10.topMargin = dp(6);
                linearLayout5.addView(linearLayout9, layoutParams10);
                // Here both "cancelled" and "dismissed" become 38dp close circles, and the other
                // enabled actions share the remaining width.
                List<CardAction> listEnabledActions2 = getEnabledActions();
                for (int i6 = 0; i6 < listEnabledActions2.size(); i6++) {
                    CardAction cardAction2 = listEnabledActions2.get(i6);
                    TextView textViewCreateCloseButton2 = ("cancelled".equals(cardAction2.id) || "dismissed".equals(cardAction2.id)) ? createCloseButton(cardAction2) : createActionButton(cardAction2);
                    LinearLayout.LayoutParams layoutParams11 = ("cancelled".equals(cardAction2.id) || "dismissed".equals(cardAction2.id)) ? new LinearLayout.LayoutParams(dp(38), dp(38)) : new LinearLayout.LayoutParams(0, dp(38), 1.0f);
                    if (i6 > 0) {
                        layoutParams11.leftMargin = dp(8);
                    }
                    linearLayout9.addView(textViewCreateCloseButton2, layoutParams11);
                }
                return;
            }
            // Status 6 card: the badge, a single line combining the task type and a verb, and a
            // 40dp checkmark on the right.
            if (taskState.status == 6) {
                LinearLayout linearLayout10 = new LinearLayout(context);
                linearLayout10.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout10.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout10.setPadding(dp(14), dp(14), dp(14), dp(14));
                this.container.addView(linearLayout10, new FrameLayout.LayoutParams(-1, -1));
                linearLayout10.addView(createBadge(dp(56), dp(32)), new LinearLayout.LayoutParams(dp(56), dp(56)));
                TextView textView7 = new TextView(context);
                TaskState taskState4 = this.state;
                // The noun comes from the type ordinal: 0 Event, 1 Contact, 2 Reminder, 3 To Meet,
                // and none otherwise. Example: type ordinal 1 with operation ordinal 2 reads
                // "Contact Deleted".
                int i7 = taskState4.operation;
                // The verb comes from EnumOrdinals.ordinal(operation): 1 gives Updated, 2 gives
                // Deleted, anything else gives Created.
                switch (EnumOrdinals.ordinal(taskState4.taskType)) {
                    case 0:
                        switch (EnumOrdinals.ordinal(i7)) {
                            case 1:
                                str = "Event Updated";
                                break;
                            case 2:
                                str = "Event Deleted";
                                break;
                            default:
                                str = "Event Created";
                                break;
                        }
                        break;
                    case 1:
                        switch (EnumOrdinals.ordinal(i7)) {
                            case 1:
                                str = "Contact Updated";
                                break;
                            case 2:
                                str = "Contact Deleted";
                                break;
                            default:
                                str = "Contact Created";
                                break;
                        }
                        break;
                    case 2:
                        switch (EnumOrdinals.ordinal(i7)) {
                            case 1:
                                str = "Reminder Updated";
                                break;
                            case 2:
                                str = "Reminder Deleted";
                                break;
                            default:
                                str = "Reminder Created";
                                break;
                        }
                        break;
                    case 3:
                        switch (EnumOrdinals.ordinal(i7)) {
                            case 1:
                                str = "To Meet Updated";
                                break;
                            case 2:
                                str = "To Meet Deleted";
                                break;
                            default:
                                str = "To Meet Created";
                                break;
                        }
                        break;
                    default:
                        switch (EnumOrdinals.ordinal(i7)) {
                            case 1:
                                str = "Updated";
                                break;
                            case 2:
                                str = "Deleted";
                                break;
                            default:
                                str = "Created";
                                break;
                        }
                        break;
                }
                textView7.setText(str);
                textView7.setTextColor(-1);
                textView7.setTextSize(16.0f);
                textView7.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                textView7.setIncludeFontPadding(false);
                textView7.setSingleLine(true);
                textView7.setEllipsize(TextUtils.TruncateAt.END);
                textView7.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(0, -1, 1.0f);
                layoutParams12.leftMargin = dp(12);
                layoutParams12.rightMargin = dp(12);
                linearLayout10.addView(textView7, layoutParams12);
                dp(40);
                // The 12dp right margin on the text keeps it clear of this checkmark.
                linearLayout10.addView(new CheckmarkView(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
                return;
            }
            // Status 7 card: an orange exclamation mark in a faint circle beside a title and
            // subtitle, then the action row with close controls enabled.
            if (taskState.status == 7) {
                LinearLayout linearLayout11 = new LinearLayout(context);
                linearLayout11.setOrientation(LinearLayout.VERTICAL);
                linearLayout11.setPadding(dp(16), dp(14), dp(16), dp(12));
                this.container.addView(linearLayout11, new FrameLayout.LayoutParams(-1, -1));
                LinearLayout linearLayout12 = new LinearLayout(context);
                linearLayout12.setGravity(Gravity.CENTER_VERTICAL);
                // Height 0 with weight 1 lets the header take whatever height the action row
                // leaves in the 118dp card.
                linearLayout11.addView(linearLayout12, new LinearLayout.LayoutParams(-1, 0, 1.0f));
                TextView textView8 = new TextView(context);
                textView8.setText("!");
                textView8.setTextColor(Color.rgb(255, 159, 10));
                textView8.setTextSize(22.0f);
                textView8.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                textView8.setGravity(Gravity.CENTER);
                textView8.setIncludeFontPadding(false);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                // White at alpha 26 of 255, about 10%, behind the exclamation mark.
                gradientDrawable.setColor(Color.argb(26, 255, 255, 255));
                textView8.setBackground(gradientDrawable);
                linearLayout12.addView(textView8, new LinearLayout.LayoutParams(dp(28), dp(28)));
                LinearLayout linearLayout13 = new LinearLayout(context);
                linearLayout13.setOrientation(LinearLayout.VERTICAL);
                linearLayout13.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(0, -1, 1.0f);
                layoutParams13.leftMargin = dp(10);
                linearLayout12.addView(linearLayout13, layoutParams13);
                TextView textView9 = new TextView(context);
                textView9.setText(this.state.getTitle(this.statusText));
                textView9.setTextColor(-1);
                textView9.setTextSize(16.0f);
                textView9.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                textView9.setIncludeFontPadding(false);
                textView9.setSingleLine(true);
                textView9.setEllipsize(TextUtils.TruncateAt.END);
                linearLayout13.addView(textView9, new LinearLayout.LayoutParams(-1, dp(20)));
                TextView textView10 = new TextView(context);
                textView10.setText(this.state.getSubtitle(this.statusText));
                textView10.setTextColor(Color.rgb(163, 163, 163));
                textView10.setTextSize(12.0f);
                textView10.setIncludeFontPadding(false);
                textView10.setSingleLine(true);
                textView10.setEllipsize(TextUtils.TruncateAt.END);
                linearLayout13.addView(textView10, new LinearLayout.LayoutParams(-1, dp(17)));
                // Passing true turns "dismissed" and "cancel_capture" into the 44dp grey ×,
                // because the status is 7 in this branch.
                addActionRow(linearLayout11, getEnabledActions(), true);
                return;
            }
            // Any status not handled above, other than 8, gets the generic card: an uppercase type
            // label, a title, a two-line subtitle and optional text buttons.
            if (taskState.status != 8) {
                LinearLayout linearLayout14 = new LinearLayout(context);
                linearLayout14.setOrientation(LinearLayout.VERTICAL);
                linearLayout14.setPadding(dp(16), dp(13), dp(16), dp(13));
                this.container.addView(linearLayout14, new FrameLayout.LayoutParams(-1, -1));
                TextView typeLabelView = new TextView(context);
                // Locale.US keeps the uppercasing independent of the device language; a Turkish
                // locale, for example, would otherwise map "i" to a dotted capital.
                typeLabelView.setText(this.state.getTypeLabel().toUpperCase(Locale.US));
                typeLabelView.setTextColor(i3);
                typeLabelView.setTextSize(11.0f);
                typeLabelView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                typeLabelView.setIncludeFontPadding(false);
                linearLayout14.addView(typeLabelView, new LinearLayout.LayoutParams(-1, dp(16)));
                TextView titleView = new TextView(context);
                bindTitleText(titleView);
                titleView.setTextColor(-1);
                titleView.setTextSize(16.0f);
                titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                titleView.setIncludeFontPadding(false);
                titleView.setMaxLines(1);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                linearLayout14.addView(titleView, new LinearLayout.LayoutParams(-1, dp(23)));
                TextView subtitleView = new TextView(context);
                subtitleView.setText(this.state.getSubtitle(this.statusText));
                subtitleView.setTextColor(Color.rgb(194, 194, 194));
                subtitleView.setTextSize(13.0f);
                subtitleView.setIncludeFontPadding(false);
                subtitleView.setMaxLines(2);
                subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                // The subtitle takes the leftover height through its weight. Example without
                // buttons: 84 minus 26 padding, 16 label, 23 title and 2 margin leaves 17dp, about
                // one line of 13sp text.
                LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                layoutParams14.topMargin = dp(2);
                linearLayout14.addView(subtitleView, layoutParams14);
                // Buttons appear only when some action is enabled, and close controls are never
                // used here. The row is right-aligned, but every button has weight 1, so together
                // they fill the full width.
                List<CardAction> listEnabledActions3 = getEnabledActions();
                if (!listEnabledActions3.isEmpty()) {
                    LinearLayout linearLayout15 = new LinearLayout(context);
                    linearLayout15.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout15.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(-1, dp(32));
                    layoutParams15.topMargin = dp(8);
                    linearLayout14.addView(linearLayout15, layoutParams15);
                    for (int i8 = 0; i8 < listEnabledActions3.size(); i8++) {
                        TextView textViewCreateActionButton = createActionButton(listEnabledActions3.get(i8));
                        LinearLayout.LayoutParams layoutParams16 = new LinearLayout.LayoutParams(0, dp(32), 1.0f);
                        if (i8 > 0) {
                            layoutParams16.leftMargin = dp(7);
                        }
                        linearLayout15.addView(textViewCreateActionButton, layoutParams16);
                    }
                }
                return;
            }
            // Status 8 card: the logo and a fixed line on a header that takes the spare height,
            // followed by the action row with close controls off.
            LinearLayout linearLayout16 = new LinearLayout(context);
            linearLayout16.setOrientation(LinearLayout.VERTICAL);
            linearLayout16.setPadding(dp(16), dp(12), dp(16), dp(12));
            this.container.addView(linearLayout16, new FrameLayout.LayoutParams(-1, -1));
            LinearLayout linearLayout17 = new LinearLayout(context);
            linearLayout17.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout16.addView(linearLayout17, new LinearLayout.LayoutParams(-1, 0, 1.0f));
            dp(24);
            linearLayout17.addView(createLogoView(), new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView textView11 = new TextView(context);
            textView11.setText("Taking longer than expected");
            textView11.setTextColor(Color.rgb(204, 204, 204));
            textView11.setTextSize(14.0f);
            textView11.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            textView11.setIncludeFontPadding(false);
            textView11.setSingleLine(true);
            textView11.setEllipsize(TextUtils.TruncateAt.END);
            textView11.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(0, -1, 1.0f);
            layoutParams18.leftMargin = dp(10);
            linearLayout17.addView(textView11, layoutParams18);
            // Passing false keeps dismiss and cancel ids as ordinary text buttons on this card.
            addActionRow(linearLayout16, getEnabledActions(), false);
            return;
        }
        // Closing block for a null state or status 2 or 5: the badge, statusText on one line, and
        // either a checkmark or a progress ring.
        LinearLayout linearLayout18 = new LinearLayout(context);
        linearLayout18.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout18.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout18.setPadding(dp(14), dp(14), dp(14), dp(14));
        this.container.addView(linearLayout18, new FrameLayout.LayoutParams(-1, -1));
        linearLayout18.addView(createBadge(dp(56), dp(32)), new LinearLayout.LayoutParams(dp(56), dp(56)));
        TextView textView12 = new TextView(context);
        // Shows statusText directly, since the state may be null in this block.
        textView12.setText(this.statusText);
        textView12.setTextColor(-1);
        textView12.setTextSize(16.0f);
        textView12.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        textView12.setIncludeFontPadding(false);
        textView12.setMaxLines(1);
        textView12.setGravity(Gravity.CENTER_VERTICAL);
        textView12.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(0, -1, 1.0f);
        layoutParams19.leftMargin = dp(12);
        layoutParams19.rightMargin = dp(12);
        linearLayout18.addView(textView12, layoutParams19);
        // When completed is set, the checkmark replaces the ring and the cancel hook below is
        // never attached.
        if (this.completed) {
            dp(40);
            linearLayout18.addView(new CheckmarkView(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
            return;
        }
        // The ring's first value is the remembered one, or maxProgress when nothing is remembered.
        // Example: with lastProgress -1 and maxProgress 4, the ring gets 4 and 4.
        int i9 = this.lastProgress < 0 ? this.maxProgress : this.lastProgress;
        RingProgressView ringProgressView = new RingProgressView(context, i9, this.maxProgress);
        ringProgressView.setAlpha(this.muted ? 0.4f : 1.0f);
        // The first enabled "cancel_capture" action makes the ring itself clickable with click tag
        // 1, and its label plus " screenshot" becomes the ring's description. Later matches are
        // ignored.
        for (CardAction cardAction3 : getEnabledActions()) {
            if ("cancel_capture".equals(cardAction3.id)) {
                ringProgressView.setOnClickListener(new ClickListener(this, cardAction3, 1));
                ringProgressView.setContentDescription(cardAction3.label + " screenshot");
                break;
            }
        }
        linearLayout18.addView(ringProgressView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        // Stored after the ring is added, so the next render of this block passes the current
        // maxProgress as the first value, even if maxProgress changes in between.
        this.lastProgress = this.maxProgress;
    }

    /**
     * Logs the sanitized action id and task type, then sends the action's PendingIntent. A null
     * action, or an action without an intent, returns without logging anything.
     */
    public final void dispatchAction(CardAction action) {
        if (action == null) {
            return;
        }
        PendingIntent intent = action.intent;
        if (intent == null) {
            return;
        }
        try {
            // Example log line: "dispatching card action=ok, taskType=contact" for type ordinal 1.
            // Ids outside the known set appear as "other".
            StringBuilder sb = new StringBuilder("dispatching card action=").append(sanitizeAction(action.id)).append(", taskType=");
            TaskState taskState = this.state;
            String type;
            // A raw taskType of 0, or a null state, is logged as "unknown" before the ordinal
            // switch runs, so only non-zero types reach the switch.
            if (taskState == null || taskState.taskType == 0) {
                type = "unknown";
            } else {
                switch (EnumOrdinals.ordinal(taskState.taskType)) {
                    case 0:
                        type = "calendar";
                        break;
                    case 1:
                        type = "contact";
                        break;
                    case 2:
                        type = "reminder";
                        break;
                    case 3:
                        type = "to_meet";
                        break;
                    default:
                        type = "other";
                        break;
                }
            }
            CaptureDebugLog.log(sb.append(type).toString());
            // Sent without extra data. Only PendingIntent.CanceledException is caught, and it is
            // logged so the click simply has no effect.
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            CaptureDebugLog.log("card action PendingIntent cancelled");
        }
    }

    /**
     * Needs a non-null state whose customTitle is not null. An empty customTitle falls back to
     * getTitle(statusText).
     */
    public final void bindTitleText(TextView view) {
        String subtitle = this.state.customTitle;
        String textStr = subtitle.isEmpty() ? this.state.getTitle(this.statusText) : subtitle;
        if (this.state.taskType == 2) {
            // For raw task type 2, the text from the last " @" to the end is shown in grey.
            // Example: in "Pay rent @ home", " @" is at index 8, so " @ home" turns grey. Index 0
            // is excluded, so text that starts with " @" stays white.
            int highlightStartOffset = textStr.lastIndexOf(" @");
            if (highlightStartOffset > 0) {
                SpannableString spannableString = new SpannableString(textStr);
                spannableString.setSpan(new ForegroundColorSpan(Color.rgb(163, 163, 163)), highlightStartOffset, textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
                return;
            }
        }
        view.setText(textStr);
    }

    /**
     * Writes the time since startTime into the pill's timer label. It does nothing unless the
     * current render built that label.
     */
    public final void updateElapsed() {
        if (this.elapsedView == null) {
            return;
        }
        // Integer division drops the milliseconds, and a start time in the future clamps to 0
        // seconds.
        long jMax = Math.max(0L, (System.currentTimeMillis() - this.startTime) / 1000);
        long j2 = jMax / 3600;
        long j3 = (jMax % 3600) / 60;
        long j4 = jMax % 60;
        // Hours appear only when non-zero, and Locale.US keeps the digits ASCII. Example: 3725 s
        // is 1 h, 2 min and 5 s, printed as 1:02:05, while 125 s prints as 2:05 with the minutes
        // unpadded.
        if (j2 > 0) {
            this.elapsedView.setText(String.format(Locale.US, "%d:%02d:%02d", j2, j3, j4));
        } else {
            this.elapsedView.setText(String.format(Locale.US, "%d:%02d", j3, j4));
        }
    }
}
