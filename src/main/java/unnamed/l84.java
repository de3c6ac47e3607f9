package unnamed;

/** A scroll behavior. */
public final class l84 {
}
