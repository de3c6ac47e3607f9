// Stand-in for androidx.emoji2's EmojiCompat under the app's renamed name. Emoji support is never
// configured in this build, so callers fall back to the platform's grapheme boundaries.
package unnamed;

public final class EmojiSupport {
    /** The loaded emoji data and its processor. */
    public static final class Helper {
        public Object processor;
    }

    public final Helper helper = new Helper();

    public static boolean isConfigured() {
        return false;
    }

    public static EmojiSupport get() {
        throw new IllegalStateException("EmojiSupport is not initialized.");
    }

    /** 1 once loaded; this stand-in never loads. */
    public int getLoadState() {
        return 0;
    }

    /** The start of the emoji covering the offset, or null. */
    public Integer getEmojiStart(int offset, CharSequence text) {
        return null;
    }
}
