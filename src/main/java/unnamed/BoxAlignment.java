package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. An alignment by its horizontal and vertical bias (-1 start, 1 end). */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
