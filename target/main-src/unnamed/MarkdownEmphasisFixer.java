package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fixes Markdown bold markers whose closing `**` is preceded by whitespace.
 *
 * Per CommonMark, a closing `**` cannot be preceded by whitespace
 * (right-flanking delimiter rule), so `**Label: **` stays literal text.
 *
 * This processor moves the trailing whitespace outside the closing
 * `**`, producing `**Label:** ` which renders correctly. Listed HTML tags,
 * escaped characters and inline code spans are passed through unchanged.
 */
public abstract class MarkdownEmphasisFixer {

    /**
     * Regex explanation:
     *  opening markers     — two asterisks not preceded by another asterisk
     *  lookahead           — first char after must be neither whitespace nor an asterisk
     *  group 1             — content without asterisks, backticks, backslashes or line breaks,
     *                        ending in a non-whitespace char
     *  group 2             — spaces or tabs before the closing markers
     *  closing markers     — two asterisks not followed by another asterisk
     *
     * Example it will fix:
     *  "**Title: **"  →  "**Title:** "
     *
     * Examples it will NOT touch:
     *  "**bold**"  (no spaces)
     *  "`` **code** ``"  (protected by backtick pre-processing)
     */
    public static final Pattern BOLD_FIX = Pattern.compile(
            "(?<!\\*)\\*\\*(?![\\u0009-\\u000D\\u0020\\u0085\\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000*])([^*`\\\\\\r\\n]*[^\\u0009-\\u000D\\u0020\\u0085\\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000])([ \\t]+)\\*\\*(?!\\*)"
    );

    /**
     * Flush the pending buffer through BOLD_FIX and append to result.
     */
    public static void flushBoldFix(StringBuilder result, StringBuilder pending) {
        Matcher m = BOLD_FIX.matcher(pending);
        result.append(m.replaceAll("**$1**$2"));
        pending.setLength(0);
    }

    public static String fixEmphasisSpacing(String markdown, ArrayList<String> htmlTags) {
        if (!markdown.contains("**")) return markdown;

        StringBuilder result   = new StringBuilder();
        StringBuilder pending  = new StringBuilder(); // segment queued for BOLD_FIX
        int i = 0;

        while (i < markdown.length()) {
            // 1. HTML tag — flush pending, then append the tag unchanged
            String matchedTag = null;
            if (markdown.charAt(i) == '<') {
                for (String tag : htmlTags) {
                    if (markdown.startsWith(tag, i)) { matchedTag = tag; break; }
                }
            }
            if (matchedTag != null) {
                flushBoldFix(result, pending);
                result.append(matchedTag);
                i += matchedTag.length();
                continue;
            }

            // 2. Escaped character (\* \\ etc.) — append the backslash and the escaped char to result
            if (markdown.charAt(i) == '\\') {
                // flush pending first so BOLD_FIX never sees the escape
                flushBoldFix(result, pending);
                result.append(markdown.charAt(i++)); // backslash
                if (i < markdown.length()) {
                    result.append(markdown.charAt(i++)); // escaped char
                }
                continue;
            }

            // 3. Inline code span (one or more backticks) — flush pending, pass through raw
            if (markdown.charAt(i) == '`') {
                flushBoldFix(result, pending);
                int runLen = 0;
                while (i + runLen < markdown.length() && markdown.charAt(i + runLen) == '`') runLen++;
                i += runLen;
                int codeEnd = markdown.length();
                for (int j = i; j < markdown.length(); ) {
                    if (markdown.charAt(j) == '`') {
                        int end = j;
                        while (end < markdown.length() && markdown.charAt(end) == '`') end++;
                        if (end - j == runLen) { codeEnd = end; break; }
                        j = end;
                    } else { j++; }
                }
                result.append(markdown, i - runLen, codeEnd);
                i = codeEnd;
                continue;
            }

            // 4. Regular text — accumulate into pending buffer
            pending.append(markdown.charAt(i++));
        }

        // Flush remaining pending text
        flushBoldFix(result, pending);

        return result.toString();
    }
}
