/*
 * Text selection helpers plus one notification routine. computeOffset unpacks one half of an
 * OffsetCalculator's packed long into a cursor, and createSelectionPair uses it for both ends.
 * resolveCursor chooses between a cursor at the layout's target offset and a lazily built one.
 * adjustSelection widens a collapsed or whole-text selection by one grapheme through withOffset.
 * updateLiveNotification configures a NotificationBuilder from a capture action's status.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.belnovo.agent.android.R;

import kotlin.Lazy;

public abstract class SelectionHelper {

    /**
     * Builds a selection whose start and end cursors are computed by the given offset calculator.
     */
    public static final Selection createSelectionPair(final Selectable selectable, final OffsetCalculator offsetCalc) {
        final CrossDirection direction = selectable.direction();
        final TextLayout layout = (TextLayout) selectable.layout;
        final boolean crossed = direction == CrossDirection.CROSSED;
        // The start cursor comes from computeOffset with upstream true and the end cursor with
        // upstream false. Both share the crossed flag, so they read opposite halves of the
        // resolved offset.
        return new Selection(
                computeOffset(
                        layout,
                        crossed, true,
                        offsetCalc
                ),
                computeOffset(
                        layout,
                        crossed, false,
                        offsetCalc
                ),
                crossed);
    }

    public static final Cursor resolveCursor(final Selectable selectable, final TextLayout layout, final Cursor cursor) {
        final int startOffset = layout.startIndex;
        final int endOffset = layout.endIndex;
        final boolean reverse = selectable.reversed;
        // In a reversed selectable the target is the layout's end index and the anchor is its
        // start; otherwise the roles swap.
        final int targetOffset = reverse ? endOffset : startOffset;
        final TextLayoutData data = (TextLayoutData) layout.layoutData;
        final int lineOfLast = layout.previousIndex;
        // Both lazies use LazyMode.NONE and compute only when a branch below reads them, so paths
        // that return early skip both lookups.
        final Lazy lineOfOffset = LazyFactory.create(
                LazyMode.NONE,
                new LazyLineIndex(layout, targetOffset, 2));
        final int anchorOffset = reverse ? startOffset : endOffset;
        final Lazy offsetAtOpposite = LazyFactory.create(
                LazyMode.NONE,
                new OffsetLazyInit(layout, targetOffset, anchorOffset, selectable, lineOfOffset));
        // The order of checks matters. A cursor whose id is not 1 gets the lazily computed cursor.
        // A target equal to previousIndex keeps the given cursor. A target on a different line
        // than previousIndex gets the computed cursor.
        if (1L != cursor.id) return (Cursor) offsetAtOpposite.getValue();
        if (targetOffset == lineOfLast) return cursor;
        final int lineOfLastInt = data.paragraphs.lineForOffset(lineOfLast);
        if (((Number) lineOfOffset.getValue()).intValue() != lineOfLastInt) return (Cursor) offsetAtOpposite.getValue();
        final int cursorOffset = cursor.offset;
        final long index = data.wordBoundary(cursorOffset);
        if (lineOfLast != -1) {
            if (targetOffset == lineOfLast) return layout.cursorAt(targetOffset);
            // Compares the layout's own bounds: end below start is CROSSED, end above start is
            // NOT_CROSSED, and equal bounds are COLLAPSED.
            final CrossDirection directOfLast = (endOffset < startOffset ? CrossDirection.CROSSED : endOffset > startOffset ? CrossDirection.NOT_CROSSED : CrossDirection.COLLAPSED);
            // The XOR flips the comparison. When the layout is not crossed and the selectable is
            // not reversed, the target cursor is returned if target <= previousIndex. When exactly
            // one of the two holds, it needs target >= previousIndex.
            if (((directOfLast == CrossDirection.CROSSED) ^ (reverse)) ? targetOffset >= lineOfLast : targetOffset <= lineOfLast)
                return layout.cursorAt(targetOffset);
        }
        // wordBoundary packs both word edges into the high and low 32 bits. A cursor on either
        // edge takes the computed cursor: for (3 << 32) | 8, offsets 3 and 8 match, while offset 5
        // falls through.
        if ((cursorOffset == (int) (index >> 32)) || (cursorOffset == (int) (index & 4294967295L))) return (Cursor) offsetAtOpposite.getValue();

        return layout.cursorAt(targetOffset);
    }

    public static final Cursor computeOffset(final TextLayout layout, final boolean crossed, final boolean upstream, final OffsetCalculator offsetCalc) {
        final long offset = offsetCalc.resolve(layout, upstream ? layout.endIndex : layout.startIndex);
        // crossed XOR upstream picks the high 32 bits, otherwise the low ones. Not crossed with
        // upstream true takes the high half, and crossed flips that choice.
        final long sel = crossed ^ (upstream) ? offset >> 32 : offset & 4294967295L;
        return layout.cursorAt((int) sel);
    }

    public static final Cursor withOffset(final Cursor cursor, final TextLayout layout, final int offset) {
        final TextSegment segment = ((TextLayoutData) layout.layoutData).segmentAt(offset);
        final long id = cursor.id;
        return new Cursor(segment, offset, id);
    }

    public static void updateLiveNotification(Context context, NotificationBuilder b, CaptureAction action) {
        context.getClass();
        final String state = action.status;
        final SharedPreferences prefs = context.getSharedPreferences("capture-live-setup", Context.MODE_PRIVATE);
        final NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Every condition must hold: the stored surface (defaulting to system) is system, setup is
        // verified, the SDK is at least 36, notifications are enabled, and promoted ones may be
        // posted. If any fails, the builder is left untouched.
        final boolean promotable = Objects2.areEqual(prefs.getString("surface", "system"), "system")
                && prefs.getBoolean("verified", false)
                && Build.VERSION.SDK_INT >= 36
                && manager.areNotificationsEnabled()
                && NotificationHelper.canPostPromotedNotifications(manager);
        if (!promotable) return;
        // Only analyzing, processing and cancelling count as ongoing. That choice drives the
        // progress display, the ongoing flags, and whether the category is progress or status.
        final boolean ongoing = ArrayUtils.asList(new String[]{"analyzing", "processing", "cancelling"}).contains(state);
        b.notification.icon = R.drawable.belnovo_live_update;
        b.color = -3342541;
        b.notification.when = action.createdAt;
        b.showProgress = ongoing;
        b.ongoing = ongoing;
        // Every status except ended sets the ongoing-event flag and requests promotion, so success
        // and failed also set them.
        b.setFlag(Notification.FLAG_ONGOING_EVENT, !state.equals("ended"));
        b.category = ongoing ? "progress" : "status";
        final boolean ongoingPromotion = !state.equals("ended");
        b.getExtras().putBoolean("android.requestPromotedOngoing", ongoingPromotion);
        final String contentText;
        // Failed and needs_more_info share one short text. Any unlisted status, including
        // analyzing and ended, gets the default text.
        switch (state) {
            case "processing": {
                contentText = "Working";
                break;
            }
            case "pending_confirm": {
                contentText = "Confirm";
                break;
            }
            case "cancelling": {
                contentText = "Cancel";
                break;
            }
            case "success": {
                contentText = "Done";
                break;
            }
            case "failed": {
                contentText = "Review";
                break;
            }
            case "needs_more_info": {
                contentText = "Review";
                break;
            }
            case "stale": {
                contentText = "Waiting";
                break;
            }
            default: {
                contentText = "Nimbo!";
                break;
            }
        }
        b.shortCriticalText = contentText;
        if (Build.VERSION.SDK_INT < 36) {
            b.getExtras().putString("android.shortCriticalText", contentText);
        }
        if (state.equals("stale")) {
            b.contentTitle = NotificationBuilder.limitText("Taking longer than expected");
            b.contentText = NotificationBuilder.limitText("Open Nimbo! to check this task.");
            b.contentIntent = null;
        }
    }

    public static final Selection adjustSelection(final Selection s, final Selectable selectable) {
        final TextLayout layout;

        layout = (TextLayout) selectable.layout;

        // A non-null selection is returned unchanged when it spans text. That covers same-id
        // cursors at different offsets, and cursors with different ids unless the leading one sits
        // at 0 and the other at the text length.
        if (s != null) {
            if (s.start.id == s.end.id) {
                if (s.start.offset != s.end.offset) return s;
            } else {
                if ((s.crossed ? s.start : s.end).offset != 0) return s;
                final Cursor at = (s.crossed ? s.end : s.start);
                if (((TextLayoutData) layout.layoutData).input.source.text.length() != at.offset) return s;
            }
        }

        final Selection availableSelection = (Selection) selectable.selection;
        final String originalText = ((TextLayoutData) layout.layoutData).input.source.text;
        // Widening needs an existing selection on the selectable and non-empty text; otherwise the
        // input comes back as is.
        if ((availableSelection != null) && (originalText.length() != 0)) {
            final boolean reverse = selectable.reversed;
            final String text2 = ((TextLayoutData) layout.layoutData).input.source.text;
            final int endOffset = layout.endIndex;
            final int upperBound = text2.length();
            // At the start of the text the cursor moves to the next grapheme boundary. A reversed
            // selectable moves its start cursor and marks the selection crossed; otherwise the end
            // cursor moves and crossed is false.
            if (endOffset == 0) {
                final int nextBoundary = ImageTextUtils.nextGraphemeBoundary(0, text2);
                if (reverse) return Selection.copyWith(
                        s,
                        withOffset(s.start, layout, nextBoundary),
                        null,
                        true, 2);
                return Selection.copyWith(
                        s,
                        null,
                        withOffset(s.end, layout, nextBoundary),
                        false, 1);
            }
            // At the text end the cursor moves back to the previous grapheme boundary, with the
            // crossed flags opposite to the start-of-text case.
            if (endOffset == upperBound) {
                final int prevBoundary = ImageTextUtils.previousGraphemeBoundary(upperBound, text2);
                if (reverse) {
                    return Selection.copyWith(
                            s,
                            withOffset(s.start, layout, prevBoundary),
                            null,
                            false, 2);
                }
                return Selection.copyWith(s,
                        null,
                        withOffset(s.end, layout, prevBoundary),
                        true, 1);
            }
            final boolean crossed = (availableSelection.crossed);
            final int boundary;
            // Elsewhere the direction comes from reversed XOR the existing crossed flag. Exactly
            // one of them true steps back a grapheme; both or neither step forward.
            if (reverse ^ (crossed)) {
                boundary = ImageTextUtils.previousGraphemeBoundary(endOffset, text2);
            } else {
                boundary = ImageTextUtils.nextGraphemeBoundary(endOffset, text2);
            }

            if (reverse) {
                return Selection.copyWith(
                        s,
                        withOffset(s.start, layout, boundary),
                        null,
                        crossed, 2);
            }
            return Selection.copyWith(s,
                    null,
                    withOffset(s.end, layout, boundary),
                    crossed, 1);
        }
        return s;
    }

}
