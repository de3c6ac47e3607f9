package unnamed;

/** Where a number is read from. */
public interface NumberSource {
    double nextDouble();
}
