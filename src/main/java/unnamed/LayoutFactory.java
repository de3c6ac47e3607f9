package unnamed;

/** Creates a layout of the given size. */
public interface LayoutFactory {
    LayoutHandle createLayout(int width, int height);

    /** A coroutine scope over the given context. */
    static ContextScope create(ExecutionContext context) {
        return new ContextScope(context);
    }
}
