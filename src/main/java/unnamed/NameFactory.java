package unnamed;

/** Makes declaration names from text: text in angle brackets is a special name. */
public final class NameFactory {
    private NameFactory() {
    }

    public static DeclarationName fromText(String text) {
        return text.startsWith("<") ? DeclarationName.special(text) : DeclarationName.identifier(text);
    }
}
