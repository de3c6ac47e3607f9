package unnamed;

/** The list item defaults: a the defaults object, b the content padding. */
public final class c6a {
    public static final c6a a = new c6a();
    public static final FixedPaddingValues b = new FixedPaddingValues(16.0F, 8.0F);
}
