package unnamed;

/* A bundled library class, missing from the decompiled code: a view's font as its spec text gives it (FontSpecParser.parse). */
public final class FontSpec {
    public static final Companion Companion = new Companion();
    public final String spec;

    public FontSpec(String spec) {
        this.spec = spec;
    }

    public static final class Companion {
    }
}
