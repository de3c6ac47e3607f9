package unnamed;

/**
 * The scope that builds a node's drawing for its size. Compose's drawing engine is not rebuilt: the
 * draw body handed to withContent is kept here and is the result, for the engine to run.
 */
public final class PaintScope {
    public final SizeHolder size;
    public Object content;

    public PaintScope(SizeHolder size) {
        this.size = size;
    }

    public Object withContent(Object drawBody) {
        this.content = drawBody;
        return drawBody;
    }
}
