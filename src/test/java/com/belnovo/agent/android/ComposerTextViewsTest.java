/*
 * Mounts composer text views through a view host and checks what they display and which events
 * they send. Text is laid out natively, so the tap helper turns a shown substring into screen
 * coordinates and dispatches a real down/up touch pair, then lets pending work run. Each test
 * reads the spans of the displayed Spanned text and compares the host's recorded events as
 * strings. Selection menus are driven by setting a selection and asking the host for the action
 * list.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.belnovo.history.HistoricalMessageView;
import ai.belnovo.moment.InlineMomentView;
import ai.belnovo.moment.MomentSelectionView;

import android.os.SystemClock;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LinkSpan;
import unnamed.MentionSpan;

/** Text is laid out by Android's own text engine (native graphics), so that taps land where text is shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ComposerTextViewsTest {
    private final ComposerViews views = new ComposerViews();

    /**
     * Taps just inside the first character of the first occurrence of the text; the text must be
     * shown and laid out, or indexOf gives -1.
     */
    private static void tap(TextView text, String shown) {
        int offset = text.getText().toString().indexOf(shown);
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        // One pixel past the character's leading edge lands on the glyph rather than on the
        // boundary with the character before it, and the total padding shifts layout coordinates
        // into view coordinates.
        float x = layout.getPrimaryHorizontal(offset) + 1 + text.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs pending main-looper work so that click handling posted by the touch has finished
        // before assertions.
        ComposerViews.idle();
    }

    /**
     * Builds one message segment in the map shape the views expect: a kind and a string value.
     */
    private static Map<String, Object> segment(String kind, String value) {
        return Map.of("kind", kind, "value", value);
    }

    @Test
    public void historicalMessageShowsItsMentionsAndReportsItsHeightOnce() {
        HistoricalMessageView view = (HistoricalMessageView) views.mount("HistoricalMessageView", Map.of("document", Map.of("scope", "msg-1",
                "segments", List.of(segment("text", "Ask "), segment("mention", "Mira"), segment("text", " now.")))));
        Spanned shown = (Spanned) view.getMessage().getText();
        // A mention segment is shown as "@ " plus its value, and the mention span covers exactly
        // that run.
        assertEquals("Ask @ Mira now.", shown.toString());
        MentionSpan mention = shown.getSpans(0, shown.length(), MentionSpan.class)[0];
        assertEquals("@ Mira", shown.subSequence(shown.getSpanStart(mention), shown.getSpanEnd(mention)).toString());
        assertEquals(1, views.events.size());
        assertTrue(views.events.get(0).startsWith("HistoricalMessageView.onHeight {scope=msg-1, height="));

        // A relayout with an unchanged height must not send a second height event.
        view.requestLayout();
        ComposerViews.idle();
        assertEquals("an unchanged height is reported once", 1, views.events.size());
    }

    @Test
    public void truncationKeepsMentionSpansAndNeverCutsOneInHalf() {
        // The 14990 filler plus the 5-character leading mention fill the message up to the point
        // where it is cut, with the notice appended after.
        String filler = "a".repeat(14990);
        HistoricalMessageView view = (HistoricalMessageView) views.mount("HistoricalMessageView", Map.of("document", Map.of("scope", "long",
                "segments", List.of(segment("mention", "Ann"), segment("text", filler), segment("mention", "Mira Chen")))));
        Spanned shown = (Spanned) view.getMessage().getText();
        // The trailing mention does not fit and is dropped whole instead of being cut in half, so
        // only the leading mention span, 0..5, remains.
        assertEquals("@ Ann" + filler + "\n\n[Message too long \u2014 truncated for display]", shown.toString());
        MentionSpan[] mentions = shown.getSpans(0, shown.length(), MentionSpan.class);
        assertEquals(1, mentions.length);
        assertEquals(0, shown.getSpanStart(mentions[0]));
        assertEquals(5, shown.getSpanEnd(mentions[0]));
    }

    @Test
    public void inlineMomentRendersMarkdownAndSendsMomentAndLink() {
        InlineMomentView view = (InlineMomentView) views.mount("InlineMomentView", Map.of("content", Map.of("revision", "r1", "momentEnabled", true,
                "markdown", "# Plan\r\n\r\n```kotlin\nval x = 1\n```\nSee [the doc](https://e.com/doc) or www.belnovo.test.")));
        Spanned shown = (Spanned) view.text.getText();
        // The heading marker is dropped, CRLF line endings become plain newlines, the code fence
        // is removed and links show only their label.
        assertEquals("Plan\n\nval x = 1\n\nSee the doc or www.belnovo.test.", shown.toString());
        int code = shown.toString().indexOf("val");
        assertEquals("monospace", shown.getSpans(code, code + 1, android.text.style.TypefaceSpan.class)[0].getFamily());
        LinkSpan bare = shown.getSpans(shown.length() - 5, shown.length() - 4, LinkSpan.class)[0];
        // A bare www address becomes a link with an https scheme added.
        assertEquals("https://www.belnovo.test", bare.url);

        tap(view.text, "the doc");
        assertEquals(List.of("InlineMomentView.onLink {revision=r1, url=https://e.com/doc}"), views.events);

        views.events.clear();
        // Selects "Plan" (0..4), so the moment event carries that text and range along with the
        // whole rendered text.
        Selection.setSelection((Spannable) view.text.getText(), 0, 4);
        assertEquals(List.of("Copy", "Belnovo!"), ComposerViews.tapSelectionAction(view.text, "Belnovo!"));
        assertEquals(List.of("InlineMomentView.onMoment {revision=r1, renderedText=" + shown + ", text=Plan, start=0, end=4}"), views.events);

        views.events.clear();
        // Content without the moment flag turns moments off, so the selection menu offers only
        // Copy.
        views.set(view, "content", Map.of("revision", "r2", "markdown", "Plan"));
        Selection.setSelection((Spannable) view.text.getText(), 0, 4);
        assertEquals("no moment item while moments are off", List.of("Copy"), ComposerViews.tapSelectionAction(view.text, "Belnovo!"));
        assertEquals(List.of(), views.events);
    }

    @Test
    public void momentSelectionSendsTheSelectedTextButNotABlankOne() {
        MomentSelectionView view = (MomentSelectionView) views.mount("MomentSelectionView", Map.of("text", "We met at dawn.  Mira said spring."));
        // The selection is given end first; the event still reports start 15 and end 21, and the
        // text keeps its two leading spaces.
        Selection.setSelection((Spannable) view.text.getText(), 21, 15);
        assertEquals(List.of("Copy", "Belnovo!"), ComposerViews.tapSelectionAction(view.text, "Belnovo!"));
        assertEquals(List.of("MomentSelectionView.onMoment {text=  Mira, start=15, end=21}"), views.events);

        views.events.clear();
        // Offsets 15..17 hold only the two spaces, and a blank selection sends no event.
        Selection.setSelection((Spannable) view.text.getText(), 15, 17);
        ComposerViews.tapSelectionAction(view.text, "Belnovo!");
        assertEquals(List.of(), views.events);
    }
}
