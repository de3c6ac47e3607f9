package unnamed;

/** Gives a default size. */
public interface DimensionScaler {
    float getDefaultSize();
}
