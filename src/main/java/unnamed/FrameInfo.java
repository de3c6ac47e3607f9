package unnamed;

/** Where an animation frame sits on the canvas and how it is disposed of. */
public final class FrameInfo {
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int disposalMethod;

    public FrameInfo(int xOffset, int yOffset, int width, int height, int disposalMethod) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.width = width;
        this.height = height;
        this.disposalMethod = disposalMethod;
    }
}
