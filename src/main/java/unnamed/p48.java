package unnamed;

/** Padding values. */
public interface p48 {
}
