package unnamed;

/** The colours of a button group. */
public interface ColorsSpec {
}
