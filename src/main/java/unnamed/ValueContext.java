package unnamed;

/** A value's context: its state and the source of objects it holds. */
public final class ValueContext {
    public final State state;

    public ValueContext(ObjectSource source) {
        this.state = new State(source);
    }

    public final State getState() {
        return state;
    }

    public static final class State {
        public final ObjectSource source;

        public State(ObjectSource source) {
            this.source = source;
        }
    }
}
