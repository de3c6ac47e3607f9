package unnamed;

/** Selects how a LongInterpolator interpolates. */
public interface LayoutMode {
}
