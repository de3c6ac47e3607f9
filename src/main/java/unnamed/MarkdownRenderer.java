/*
 * Converts a subset of Markdown into styled Android text by appending to a SpannableStringBuilder.
 * appendMarkdown walks the input line by line, classifies each line as a heading, quote, bullet or
 * checkbox, ordered item, table row or paragraph, and emits a prefix plus inline content.
 * appendInlineSpans parses inline markup into cached runs and turns each run's flags and link into
 * spans. applyIndentSpans adds tab stops and hanging margins to list items. Typefaces and screen
 * density are loaded once in the constructor and shared by every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TabStopSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkdownRenderer {
    /**
     * Matches a fenced block with an optional language word and lazily captures the body up to the
     * nearest closing fence.
     */
    public static final Pattern CODE_BLOCK_PATTERN = Pattern.compile("```(?:[A-Za-z0-9_+-]+)?\\s*\\n?([\\s\\S]*?)```");
    public static final Pattern BULLET_PATTERN;
    public static final Pattern HEADING_PATTERN;
    public static final Pattern ORDERED_PATTERN;
    public static final Pattern QUOTE_PATTERN;
    public static final Pattern TABLE_SEPARATOR_PATTERN;
    public final Typeface loraItalic;
    public final Typeface loraMedium;
    public final Typeface loraSemiBold;
    public final Typeface loraSemiBoldItalic;
    public final float density;
    public final LinkClickListener linkListener;

    static {
        // Group 1 is one to six hashes and sets the heading level; group 2 is the title, with
        // trailing whitespace left out.
        Pattern patternCompile = Pattern.compile("^(#{1,6})\\s+(.+?)\\s*$");
        HEADING_PATTERN = patternCompile;
        // Group 1 is the text after '>' and at most one following whitespace character.
        Pattern patternCompile2 = Pattern.compile("^>\\s?(.*)$");
        QUOTE_PATTERN = patternCompile2;
        // A -, + or * marker followed by whitespace; group 1 is the item text.
        Pattern patternCompile3 = Pattern.compile("^[-+*]\\s+(.+?)\\s*$");
        BULLET_PATTERN = patternCompile3;
        // Digits followed by '.' or ')' and whitespace, e.g. '12) item'; group 1 is the item text.
        Pattern patternCompile4 = Pattern.compile("^\\d+[.)]\\s+(.+?)\\s*$");
        ORDERED_PATTERN = patternCompile4;
        // Needs at least two cells of three or more dashes, each optionally colon-aligned, with
        // optional outer pipes, e.g. '| :--- | ---: |'; a lone '---' fails because the repeated
        // group needs at least one '|'.
        Pattern patternCompile5 = Pattern.compile("^\\s*\\|?\\s*:?-{3,}:?\\s*(?:\\|\\s*:?-{3,}:?\\s*)+\\|?\\s*$");
        TABLE_SEPARATOR_PATTERN = patternCompile5;
    }

    public MarkdownRenderer(Context context, LinkClickListener linkListener) {
        // Density converts the 24-unit indent into pixels in applyIndentSpans.
        this.density = context.getResources().getDisplayMetrics().density;
        this.linkListener = linkListener;
        TypefaceLoader typefaceLoader = TypefaceLoader.INSTANCE;
        // Four faces are loaded from the app's assets by name; headings choose one by level, and
        // inline runs choose one by their bold and italic flags.
        this.loraMedium = typefaceLoader.load(0, context.getAssets(), "Lora-Medium");
        this.loraSemiBold = typefaceLoader.load(0, context.getAssets(), "Lora-SemiBold");
        this.loraSemiBoldItalic = typefaceLoader.load(0, context.getAssets(), "Lora-SemiBoldItalic");
        this.loraItalic = typefaceLoader.load(0, context.getAssets(), "Lora-Italic");
    }

    /**
     * Counts a space as 1 and a tab as 4 until the first other character, then divides by 4,
     * rounding down; e.g. 6 spaces give level 1, a tab plus 3 spaces give level 1, and 8 spaces
     * give level 2.
     */
    public static int computeIndentLevel(String line) {
        int count = 0;
        for (int i = 0; i < line.length(); i++) {
            if (line.charAt(i) == ' ') {
                count++;
            } else if (line.charAt(i) == '\t') {
                count += 4;
            } else {
                break;
            }
        }
        return count / 4;
    }

    /**
     * A line joins a paragraph only if it is non-blank and, once trimmed, is not a heading,
     * bullet, ordered item, quote or underline of three or more '=' or '-'; lines starting with
     * '|' still count.
     */
    public static boolean isParagraphLine(String line) {
        String trimmed = line.trim();
        return !trimmed.isEmpty() &&
                !HEADING_PATTERN.matcher(trimmed).matches() &&
                !BULLET_PATTERN.matcher(trimmed).matches() &&
                !ORDERED_PATTERN.matcher(trimmed).matches() &&
                !QUOTE_PATTERN.matcher(trimmed).matches() &&
                !trimmed.matches("={3,}|-{3,}");
    }

    /**
     * Null or empty text appends nothing. Runs are cached per input string under a lock on
     * InlineParseCache.class, so parsing and normalization happen once for each distinct string,
     * and later calls reuse the shared list.
     */
    public final void appendInlineSpans(SpannableStringBuilder spannableStringBuilder, String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                MarkdownParser parser = InlineParseCache.PARSER;
                List runs;
                synchronized (InlineParseCache.class) {
                    runs = (List) InlineParseCache.CACHE.get(str);
                    if (runs == null) {
                        ArrayList collected = new ArrayList();
                        ArrayDeque pending = new ArrayDeque();
                        DocumentNode document = InlineParseCache.PARSER.parse(str);
                        // Text without '**' skips the literal walk and the normalizer entirely.
                        if (str.contains("**")) {
                            // Collect the text literals and parse again if adjusting the source changes it.
                            ArrayList literals = new ArrayList();
                            // Pops nodes depth-first and pushes children last to first, so they
                            // pop in document order and the literals stay in source order.
                            ArrayDeque stack = new ArrayDeque();
                            stack.push(document);
                            while (!stack.isEmpty()) {
                                MarkdownNode node = (MarkdownNode) stack.pop();
                                if (node instanceof TextNode) {
                                    literals.add(((TextNode) node).literal);
                                }
                                for (MarkdownNode child = node.lastChild; child != null; child = child.previous) {
                                    stack.push(child);
                                }
                            }
                            String normalized = BoldMarkerNormalizer.normalize(str, literals);
                            if (!normalized.equals(str)) {
                                document = InlineParseCache.PARSER.parse(normalized);
                            }
                        }
                        // Each pending entry carries the style flags and link inherited from its
                        // ancestors: 1 strong, 2 emphasis, 4 code, 8 strikethrough.
                        pending.push(new PendingNode(document, 0, null));
                        while (!pending.isEmpty()) {
                            PendingNode entry = (PendingNode) pending.pop();
                            MarkdownNode node = entry.node;
                            int flags = entry.flags;
                            String link = entry.link;
                            if (node instanceof StrongNode) {
                                flags |= 1;
                            }
                            if (node instanceof EmphasisNode) {
                                flags |= 2;
                            }
                            if (node instanceof StrikethroughNode) {
                                flags |= 8;
                            }
                            if (node instanceof LinkNode) {
                                // A link nested inside another replaces the outer destination for
                                // its subtree.
                                link = ((LinkNode) node).destination;
                            }
                            String text;
                            if (node instanceof RawTextNode) {
                                text = ((RawTextNode) node).literal;
                            } else if (node instanceof CodeNode) {
                                text = ((CodeNode) node).literal;
                                flags |= 4;
                            } else if (!(node instanceof SoftBreakNode) && !(node instanceof HardBreakNode)) {
                                if (node instanceof TextNode) {
                                    text = ((TextNode) node).literal;
                                } else {
                                    text = null;
                                }
                            } else {
                                text = "\n";
                            }
                            // A node that yields text becomes one run, and its children are not
                            // visited.
                            if (text != null) {
                                collected.add(new InlineRun(text, flags, link));
                                continue;
                            }
                            // Paragraphs after the first are preceded by a blank line; e.g.
                            // 'a\n\nb' yields the runs 'a', '\n\n', 'b', because only the second
                            // paragraph has a previous sibling.
                            if (node instanceof ParagraphNode && node.previous != null) {
                                collected.add(new InlineRun("\n\n", 0, null));
                            }
                            for (MarkdownNode child = node.lastChild; child != null; child = child.previous) {
                                pending.push(new PendingNode(child, flags, link));
                            }
                        }
                        // Wrapped read-only because the cached list is shared by every later call
                        // with the same string.
                        runs = Collections.unmodifiableList(collected);
                        InlineParseCache.CACHE.put(str, runs);
                    }
                }
                for (InlineRun run : (List<InlineRun>) runs) {
                    final int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(run.text);
                    final int length2 = spannableStringBuilder.length();
                    // Runs that append nothing get no spans.
                    if (length != length2) {
                        int i = run.flags;
                        // Code runs get monospace, 0.875 relative size and a background tint, and
                        // they skip the bold and italic face even when nested inside strong or
                        // emphasis.
                        if ((i & 4) != 0) {
                            // SPAN_EXCLUSIVE_EXCLUSIVE: text later inserted at either edge is
                            // not covered by the span.
                            spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.875f), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new BackgroundColorSpan(352321535), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // Bits 1 and 2 choose the face: both give loraSemiBoldItalic, bit 1
                            // alone gives loraSemiBold, and bit 2 alone gives loraItalic; e.g.
                            // flags 3 select loraSemiBoldItalic.
                            int i2 = i & 3;
                            if (i2 != 0) {
                                Typeface typeface = i2 == 3 ? this.loraSemiBoldItalic :
                                        ((i & 1) != 0 ? this.loraSemiBold : this.loraItalic);
                                spannableStringBuilder.setSpan(new CustomTypefaceSpan(0, typeface), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // Strikethrough is applied after either branch, so it also covers code
                        // runs.
                        if ((run.flags & 8) != 0) {
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        final String link = run.link;
                        if (link != null) {
                            Uri uri = Uri.parse(link);
                            boolean isReference = "sampleapp".equals(uri.getScheme()) &&
                                    "ref".equals(uri.getHost()) &&
                                    uri.getPathSegments().size() == 2 &&
                                    Arrays.asList("contact", "task", "event").contains(
                                            uri.getPathSegments().get(0)
                                    );
                            // Plain links keep this default color; references choose a color by
                            // type, and event keeps the initial refColor because it matches
                            // neither contact nor task.
                            int color = -8401677;
                            if (isReference) {
                                String refType = uri.getPathSegments().get(0);
                                int refColor = -27392;
                                if ("contact".equals(refType)) {
                                    refColor = -16745729;
                                } else if ("task".equals(refType)) {
                                    refColor = -5287202;
                                }
                                // Both the tint and the link color are derived from refColor, so
                                // each reference type gets its own background.
                                spannableStringBuilder.setSpan(
                                        new BackgroundColorSpan((refColor & 16777215) | 637534208), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                spannableStringBuilder.setSpan(
                                        new CustomTypefaceSpan(0, this.loraSemiBold), length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                color = refColor;
                            }
                            // The last argument is true only for links that are not references.
                            spannableStringBuilder.setSpan(
                                    new LinkSpan(this, link, color, !isReference),
                                    length,
                                    length2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                        }
                    }
                }
            }
        }
    }

    /**
     * From offset i to the current end, adds a tab stop one indent unit wide, so the tab after a
     * marker lines up the text, plus a leading margin of indent on the first line and indent plus
     * one unit on wrapped lines, giving a hanging indent. For example, at density 2 and level 1
     * the first line starts at 48 px, wrapped lines at 96 px, and the tab stop is 48 px. It must
     * be called after the item text is appended so the spans reach its end.
     */
    public final void applyIndentSpans(SpannableStringBuilder spannableStringBuilder, int i, String str) {
        int indent = Math.round(computeIndentLevel(str) * 24 * this.density);
        spannableStringBuilder.setSpan(
                new TabStopSpan.Standard(Math.round(24.0f * this.density)),
                i,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.setSpan(
                new LeadingMarginSpan.Standard(
                        indent, Math.round(24.0f * this.density) + indent
                ),
                i,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Empty input appends nothing. Splitting with limit -1 keeps trailing empty strings, and a
     * newline is appended after every line except the last, so the rendered text has as many lines
     * as the input.
     */
    public final void appendMarkdown(SpannableStringBuilder spannableStringBuilder, String str) {
        if (str.isEmpty()) {
            return;
        }
        String[] lines = str.split("\\n", -1);
        // Counters for nested ordered items, keyed by indent level; cleared at blank lines and at
        // top-level ordered items.
        HashMap map = new HashMap();
        boolean inTable = false;
        int i = 0;
        while (i < lines.length) {
            String line = lines[i];
            // A non-blank line followed by === or --- is rewritten as '# ' or '## ' plus the line,
            // and the underline is consumed; e.g. 'Title' then '===' becomes '# Title'.
            if (i + 1 < lines.length && !line.trim().isEmpty() && lines[i + 1].trim().matches("={3,}|-{3,}")) {
                StringBuilder sb = new StringBuilder();
                sb.append(lines[i + 1].trim().startsWith("=") ? "# " : "## ");
                sb.append(line);
                line = sb.toString();
                i++;
            }
            // A blank line ends any table and resets the nested numbering.
            if (line.trim().isEmpty()) {
                map.clear();
                inTable = false;
            }
            // A line becomes a table header when the next line is a separator; inTable stays true
            // until a blank line.
            if (i + 1 < lines.length && TABLE_SEPARATOR_PATTERN.matcher(lines[i + 1]).matches()) {
                inTable = true;
            }
            // Separator rows produce no output, not even their newline.
            if (!TABLE_SEPARATOR_PATTERN.matcher(line).matches()) {
                Matcher matcher = HEADING_PATTERN.matcher(line.trim());
                // The quote pattern runs on the untrimmed line, so an indented '>' line is not a
                // quote; the other patterns test trimmed text.
                Matcher matcher2 = QUOTE_PATTERN.matcher(line);
                Matcher matcher3 = BULLET_PATTERN.matcher(line.trim());
                Matcher matcher4 = ORDERED_PATTERN.matcher(line.trim());
                // Start offset for the heading, quote and list spans below.
                int length = spannableStringBuilder.length();
                if (matcher.matches()) {
                    appendInlineSpans(spannableStringBuilder, matcher.group(2));
                    int level = matcher.group(1).length();
                    // The relative size is sizes[level - 1] / 16; e.g. level 1 gets 22/16 = 1.375
                    // and level 6 gets 14/16 = 0.875.
                    float[] sizes = {22.0f, 18.0f, 18.0f, 16.0f, 15.0f, 14.0f};
                    // Levels 1 and 2 use loraMedium; levels 3 to 6 use loraSemiBold.
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan(0, level <= 2 ? this.loraMedium : this.loraSemiBold), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(sizes[level - 1] / 16.0f), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (matcher2.matches()) {
                    // The bar prefix is tinted together with the quoted text, since the span
                    // starts at length.
                    spannableStringBuilder.append("│ ");
                    appendInlineSpans(spannableStringBuilder, matcher2.group(1));
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(-855638017), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (matcher3.matches()) {
                    String itemText = matcher3.group(1);
                    String marker;
                    // A '[ ] ' or '[x] ' after the bullet becomes ☐ or ☑, and the four bracket
                    // characters are dropped; e.g. '- [x] done' shows '☑', a tab, then 'done'.
                    if (itemText.matches("^\\[[ xX]] .*")) {
                        marker = itemText.charAt(1) == ' ' ? "☐ " : "☑ ";
                        itemText = itemText.substring(4);
                    } else {
                        marker = "• ";
                    }
                    // The marker's trailing space is replaced by a tab, so the tab stop from
                    // applyIndentSpans lines up the item text.
                    spannableStringBuilder.append(marker.trim()).append("\t");
                    appendInlineSpans(spannableStringBuilder, itemText);
                    // The raw line is passed so its leading whitespace sets the nesting level.
                    applyIndentSpans(spannableStringBuilder, length, line);
                } else if (matcher4.matches()) {
                    int indentLevel = computeIndentLevel(line);
                    // Top-level items keep their source number, e.g. '3) x' shows '3.'; nested
                    // items are renumbered from the counter map instead.
                    String number = line.trim().split("[.)]", 2)[0];
                    if (indentLevel > 0) {
                        int counter = ((Integer) map.getOrDefault(indentLevel, 0)).intValue() + 1;
                        map.put(indentLevel, counter);
                        map.keySet().removeIf(new IndentLevelFilter(indentLevel));
                        StringBuilder letters = new StringBuilder();
                        // Turns the counter into lower-case letters in bijective base 26: 1 gives
                        // a, 26 gives z, 27 gives aa and 28 gives ab.
                        while (counter > 0) {
                            counter--;
                            letters.insert(0, (char) ((counter % 26) + 'a'));
                            counter /= 26;
                        }
                        number = letters.toString();
                    } else {
                        // A top-level item resets every nested counter.
                        map.clear();
                    }
                    spannableStringBuilder.append(number).append(".\t");
                    appendInlineSpans(spannableStringBuilder, matcher4.group(1));
                    applyIndentSpans(spannableStringBuilder, length, line);
                } else {
                    String trimmedLine;
                    // Outside a table, or for a line of at most two characters or without '|', the
                    // line is treated as paragraph text.
                    if (!inTable || (trimmedLine = line.trim()).length() <= 2 || trimmedLine.indexOf('|') < 0) {
                        StringBuilder paragraph = new StringBuilder(line);
                        while (true) {
                            int i2 = i + 1;
                            // Joins the following paragraph lines with newlines. It stops at a
                            // line that is not a paragraph line, or when the line after next is an
                            // underline, so the next line can become a setext heading. It also
                            // stops at once when the current line is not a paragraph line itself,
                            // e.g. a blank line.
                            if (i2 >= lines.length || !isParagraphLine(lines[i2]) || !isParagraphLine(line) || (i + 2 < lines.length && lines[i + 2].trim().matches("={3,}|-{3,}"))) {
                                break;
                            }
                            paragraph.append("\n");
                            paragraph.append(lines[i2]);
                            // Advancing i keeps the joined lines from being processed again.
                            i = i2;
                        }
                        appendInlineSpans(spannableStringBuilder, paragraph.toString());
                    } else {
                        // Table row: outer pipes are removed, cells are trimmed, empty cells are
                        // dropped and the rest are joined with three spaces; e.g. '| a | | b |'
                        // renders 'a   b'.
                        String rowText = line.trim();
                        if (rowText.startsWith("|")) {
                            rowText = rowText.substring(1);
                        }
                        if (rowText.endsWith("|")) {
                            rowText = KotlinHelpers.dropLast(1, 0, rowText);
                        }
                        String[] cells = rowText.split("\\|", -1);
                        StringBuilder row = new StringBuilder();
                        for (String cell : cells) {
                            String cellText = cell.trim();
                            if (!cellText.isEmpty()) {
                                if (row.length() > 0) {
                                    row.append("   ");
                                }
                                row.append(cellText);
                            }
                        }
                        appendInlineSpans(spannableStringBuilder, row.toString());
                    }
                }
                // No newline follows the last line, so input without a trailing newline gains
                // none.
                if (i < lines.length - 1) {
                    int newlineStart = spannableStringBuilder.length();
                    spannableStringBuilder.append("\n");
                    if (line.trim().isEmpty()) {
                        // Only newlines that end a blank source line get a BlankLineSpan.
                        spannableStringBuilder.setSpan(
                                new BlankLineSpan(this),
                                newlineStart,
                                newlineStart + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }
            }
            // i may already have moved past an underline or joined paragraph lines, so this step
            // continues after everything consumed.
            i++;
        }
    }
}
