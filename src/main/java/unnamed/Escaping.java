package unnamed;

public final class Escaping {
    /** The characters of an HTTP token: a parameter value made of them needs no quotes. */
    public static final CharFilter SAFE_CHARS = new CharFilter("()<>@,;:\\\"/[]?=");
}
