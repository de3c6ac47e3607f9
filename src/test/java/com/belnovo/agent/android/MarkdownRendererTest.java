/*
 * Renders markdown strings into a SpannableStringBuilder with MarkdownRenderer and checks both the
 * shown text and the spans placed on it. The renderer gets the application context and a handler
 * that appends each clicked link target to clicked, so link clicks can be asserted. spanAt locates
 * the first occurrence of a piece of shown text and returns the first span of a given type over
 * it.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CustomTypefaceSpan;
import unnamed.LinkSpan;
import unnamed.MarkdownRenderer;

@RunWith(RobolectricTestRunner.class)
public final class MarkdownRendererTest {
    private final List<String> clicked = new ArrayList<>();
    private final MarkdownRenderer renderer = new MarkdownRenderer(RuntimeEnvironment.getApplication(), clicked::add);

    private SpannableStringBuilder render(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        renderer.appendMarkdown(out, markdown);
        return out;
    }

    /**
     * indexOf takes the first occurrence, so the shown text passed in must be unique in the
     * output. The method returns null when no span of that type covers the text.
     */
    private static <T> T spanAt(SpannableStringBuilder out, String shown, Class<T> type) {
        int start = out.toString().indexOf(shown);
        T[] spans = out.getSpans(start, start + shown.length(), type);
        return spans.length == 0 ? null : spans[0];
    }

    @Test
    public void headingsAtxAndSetextTakeTheirLevelsSize() {
        SpannableStringBuilder out = render("# Title\nSub\n---\n#### Small");
        assertEquals("Title\nSub\nSmall", out.toString());
        // Sizes are relative to a 16 base: level 1 gives 22/16 = 1.375, the "---" underline makes
        // Sub level 2 at 18/16 = 1.125, and level 4 keeps 1.
        assertEquals(22f / 16f, spanAt(out, "Title", RelativeSizeSpan.class).getSizeChange(), 0.001f);
        assertEquals(18f / 16f, spanAt(out, "Sub", RelativeSizeSpan.class).getSizeChange(), 0.001f);
        assertEquals(1f, spanAt(out, "Small", RelativeSizeSpan.class).getSizeChange(), 0.001f);
    }

    @Test
    public void listsGetMarkersTasksAndLetteredNestedNumbersThatRestartAfterATopItemOrABlankLine() {
        // "-", "*" and "+" all become a bullet, and [x] and [ ] become checked and unchecked
        // boxes. A top number keeps its own value, as in 7 with ")" shown as "7.". Nested numbers
        // become letters whatever they were, so 1 and 9 show as a and b. The letters restart at a
        // after a new top item and after a blank line.
        assertEquals("•\ttea\n☑\tdone\n☐\topen\n1.\tfirst\na.\tsub\nb.\tsub\n7.\tnext\na.\tsub\n\na.\tagain",
                render("- tea\n* [x] done\n+ [ ] open\n1. first\n    1. sub\n    9. sub\n7) next\n    2. sub\n\n    3. again").toString());
    }

    @Test
    public void tableRowsJoinTheirCellsAndTheSeparatorRendersNothing() {
        // The alignment row renders no line, and cells are joined by three spaces. A pipe line
        // standing alone after a blank line stays plain text, pipe included.
        assertEquals("Step   Owner\nBrief   Mira\n\n| not a table", render("| Step | Owner |\n|:---|---:|\n| Brief | Mira |\n\n| not a table").toString());
    }

    @Test
    public void inlineStylesCodeAndQuotes() {
        SpannableStringBuilder out = render("**bold** *it* `code` ~~gone~~ **Note:**text\n> said");
        // Emphasis, code and strike markers are removed from the shown text, and "> " becomes a
        // bar followed by a space.
        assertEquals("bold it code gone Note:text\n│ said", out.toString());
        assertTrue(spanAt(out, "bold", CustomTypefaceSpan.class) != null);
        assertTrue(spanAt(out, "it", CustomTypefaceSpan.class) != null);
        assertEquals("monospace", spanAt(out, "code", TypefaceSpan.class).getFamily());
        assertTrue(spanAt(out, "gone", StrikethroughSpan.class) != null);
        // "Note:" ends in punctuation with text right after the closing markers, yet it is still
        // bolded.
        assertTrue("bold markers closing after punctuation", spanAt(out, "Note", CustomTypefaceSpan.class) != null);
    }

    @Test
    public void referenceLinksAreTintedByKindAndPlainLinksUnderlined() {
        SpannableStringBuilder out = render("[Ann](sampleapp://ref/contact/7) [Ship](sampleapp://ref/task/3) [Party](sampleapp://ref/event/1) [web](https://e.com) [odd](sampleapp://ref/note/1)");
        // Reference links are tinted by the kind in their path: contact blue, task purple, event
        // orange. An unknown kind falls back to the same light blue as a web link.
        assertEquals(0xFF007AFF, spanAt(out, "Ann", LinkSpan.class).color);
        // The background keeps the link's colour with alpha 0x26 in place of 0xFF.
        assertEquals(0x26007AFF, spanAt(out, "Ann", BackgroundColorSpan.class).getBackgroundColor());
        assertEquals(0xFFAF52DE, spanAt(out, "Ship", LinkSpan.class).color);
        assertEquals(0xFFFF9500, spanAt(out, "Party", LinkSpan.class).color);
        LinkSpan web = spanAt(out, "web", LinkSpan.class);
        assertEquals(0xFF7FCCF3, web.color);
        // Only plain web links are underlined; reference links are not.
        assertTrue(web.underline);
        assertFalse(spanAt(out, "Ann", LinkSpan.class).underline);
        assertEquals(0xFF7FCCF3, spanAt(out, "odd", LinkSpan.class).color);

        // Clicking delivers the link's full target string to the handler given to the renderer.
        spanAt(out, "Ann", LinkSpan.class).onClick(null);
        assertEquals(List.of("sampleapp://ref/contact/7"), clicked);
    }
}
