package unnamed;

/** A layout child that reports its intrinsic sizes. */
public interface IntrinsicSizeProvider {
    int maxIntrinsicWidth(int height);
}
