/*
 * Immutable pair of styled text and its offset mapping, compared and hashed by value.
 */
package unnamed;

public final class TransformedText {
	public TransformedText(StyledText text, OffsetMap offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

	public final StyledText text;
    public final OffsetMap offsetMapping;

	public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TransformedText)) {
                return false;
            }
            TransformedText transformedText = (TransformedText) o;
            // Equality tolerates a null text through Objects2.areEqual but not a null
            // offsetMapping, and hashCode needs both fields non-null.
            return Objects2.areEqual(text, transformedText.text) && offsetMapping.equals(transformedText.offsetMapping);
        }
        return true;
    }

    public final int hashCode() {
        return offsetMapping.hashCode() + (text.hashCode() * 31);
    }

	public final String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ')';
    }
}
