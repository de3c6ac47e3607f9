// Stand-in for androidx.emoji2's EmojiSpan under the app's renamed name: the span that marks an
// emoji in processed text.
package unnamed;

public class EmojiMarkerSpan {
}
