package unnamed;

/** Creates a layout of the given size. */
public interface LayoutFactory {
    LayoutHandle createLayout(int width, int height);
}
