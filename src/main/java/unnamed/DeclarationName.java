/*
 * Pairs a declaration's name text with a flag that marks it special. Instances come only from the
 * two factories, and equality needs both the text and the flag to match.
 */
package unnamed;

/** The name of a declaration; special names (such as error names) are written in angle brackets. */
public final class DeclarationName {
    public final String text;
    public final boolean special;

    private DeclarationName(String text, boolean special) {
        this.text = text;
        this.special = special;
    }

    public static DeclarationName identifier(String text) {
        return new DeclarationName(text, false);
    }

    public static DeclarationName special(String text) {
        return new DeclarationName(text, true);
    }

    /**
     * Returns the text exactly as stored; toString gives the same string.
     */
    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // Two names with the same text but different special flags are unequal, yet hashCode,
        // which uses the text alone, gives them the same hash.
        return o instanceof DeclarationName && ((DeclarationName) o).text.equals(text) && ((DeclarationName) o).special == special;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
