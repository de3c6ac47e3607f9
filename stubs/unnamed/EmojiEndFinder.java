// Stand-in for androidx.emoji2's callback that finds the end of the emoji at an offset, under the
// app's renamed name; end stays -1 when no emoji covers the offset.
package unnamed;

public final class EmojiEndFinder {
    public final int offset;
    public int end = -1;

    public EmojiEndFinder(int offset) {
        this.offset = offset;
    }
}
