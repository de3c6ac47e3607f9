/*
 * A decode size that compares by both dimensions.
 */
package unnamed;

/** The size an image is decoded to. */
public final class ResizeOptions {
    public final int width;
    public final int height;

    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResizeOptions && ((ResizeOptions) other).width == width && ((ResizeOptions) other).height == height;
    }

    @Override
    public final int hashCode() {
        // Equal options hash equally; for example, 100 by 50 gives 100*31+50 = 3150.
        return width * 31 + height;
    }
}
