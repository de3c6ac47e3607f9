package unnamed;

/** What a drag moves: the state's offset. */
public final class DragScope {
    public final DragState state;

    public DragScope(DragState state) {
        this.state = state;
    }

    public static void dragTo(DragScope scope, float offset) {
        scope.state.offset = offset;
    }
}
