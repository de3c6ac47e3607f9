// Stand-in for androidx.emoji2's EmojiProcessor under the app's renamed name: walks the emoji of a
// range and hands each to the callback, whose result it returns. Never reached in this build (see
// EmojiSupport).
package unnamed;

public final class EmojiTextProcessor {
    public Object process(CharSequence text, int start, int end, int maxEmoji, boolean replaceAll, Object callback) {
        return callback;
    }
}
