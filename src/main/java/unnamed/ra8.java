package unnamed;

/** The composition locals of the current group. */
public final class ra8 {
}
