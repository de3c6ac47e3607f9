package unnamed;

/** The scope that a drag block moves in: each delta goes through the state's transform. */
public final class DragHandle {
    public final ObservableDragState state;

    public DragHandle(ObservableDragState state) {
        this.state = state;
    }

    public float dragBy(float delta) {
        return this.state.transformDelta(delta);
    }
}
