package unnamed;

/** Accepts the printable ASCII characters except those it excludes. */
public final class CharFilter {
    public final String excluded;

    public CharFilter(String excluded) {
        this.excluded = excluded;
    }

    public final boolean accepts(char c) {
        return c > ' ' && c < 127 && excluded.indexOf(c) < 0;
    }
}
