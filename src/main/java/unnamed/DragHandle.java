package unnamed;

/** The scope that a drag block runs in, on its drag state. */
public final class DragHandle {
    public final ObservableDragState state;

    public DragHandle(ObservableDragState state) {
        this.state = state;
    }
}
