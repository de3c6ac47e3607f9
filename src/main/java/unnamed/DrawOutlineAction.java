package unnamed;

/** Draws the sink inside an outline with a tint, reversed or not; the drawing engine runs it. */
public final class DrawOutlineAction {
    public final EventSink sink;
    public final boolean reverse;
    public final ShapeOutline outline;
    public final TintFilter filter;

    public DrawOutlineAction(EventSink sink, boolean reverse, ShapeOutline outline, TintFilter filter) {
        this.sink = sink;
        this.reverse = reverse;
        this.outline = outline;
        this.filter = filter;
    }
}
