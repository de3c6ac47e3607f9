package unnamed;

/** A row's measure policy. */
public final class yr9 {
    public final iz arrangement;
    public final Object alignment;

    public yr9(iz arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
