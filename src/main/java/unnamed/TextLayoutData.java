/*
 * Wraps one string for selection code. wordBoundary finds the word around an offset with a word
 * BreakIterator and packs its bounds into a long. segmentAt reports the bidi direction at an
 * offset. Paragraphs counts the line breaks before an offset. The string is stored twice, once
 * through Input and Source and once in Paragraphs.
 */
package unnamed;

import java.text.Bidi;
import java.text.BreakIterator;

/** Laid-out text: its source text, its paragraphs, word boundaries and text direction. */
public final class TextLayoutData {
    public final Input input;
    public final Paragraphs paragraphs;

    public TextLayoutData(String text) {
        this.input = new Input(new Source(text));
        this.paragraphs = new Paragraphs(text);
    }

    /** The word around the offset, its start in the high 32 bits and its end in the low. */
    public long wordBoundary(int offset) {
        String text = input.source.text;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        // Clamping to 0..length keeps the iterator in range. At a boundary the word starts there;
        // otherwise it starts at the preceding boundary.
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = at == 0 || words.isBoundary(at) ? at : words.preceding(at);
        int end = at >= text.length() ? text.length() : words.following(at);
        // Masking stops a negative end from sign-extending over the start: start 4 and end 9 give
        // 4 << 32 | 9.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public TextSegment segmentAt(int offset) {
        String text = input.source.text;
        // Bidi is not built for empty text, which counts as left to right.
        if (text.isEmpty()) return TextSegment.LTR;
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        // Odd levels are right to left. Capping at the last index lets offset == length read the
        // final character.
        return bidi.getLevelAt(Math.min(offset, text.length() - 1)) % 2 == 1 ? TextSegment.RTL : TextSegment.LTR;
    }

    public static final class Input {
        public final Source source;

        public Input(Source source) {
            this.source = source;
        }
    }

    public static final class Source {
        public final String text;

        public Source(String text) {
            this.text = text;
        }
    }

    /** The text's paragraphs, separated by line breaks. */
    public static final class Paragraphs {
        public final String text;

        public Paragraphs(String text) {
            this.text = text;
        }

        public int lineForOffset(int offset) {
            int line = 0;
            for (int i = 0; i < Math.min(offset, text.length()); i++) {
                if (text.charAt(i) == '\n') line++;
            }
            return line;
        }
    }
}
