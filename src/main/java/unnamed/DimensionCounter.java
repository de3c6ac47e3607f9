package unnamed;

/** Counts the dimensions of a value and gives its default alpha. */
public interface DimensionCounter {
    int getDimensionCount();

    float getDefaultAlpha();
}
