package unnamed;

/** Computes a scale factor from two packed (x, y) float sizes. */
public interface ScaleComputer {
    long divideScale(long source, long destination);
}
