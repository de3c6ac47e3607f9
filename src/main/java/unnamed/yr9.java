package unnamed;

/** A row's measure policy. */
public final class yr9 {
    public yr9(iz arrangement, Object alignment) {
    }
}
