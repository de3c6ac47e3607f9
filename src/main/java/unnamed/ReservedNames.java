package unnamed;

/** Names that no declaration is written with. */
public final class ReservedNames {
    public static final DeclarationName DEFAULT = DeclarationName.special("<default>");
}
