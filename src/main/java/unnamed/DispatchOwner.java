package unnamed;

/** The owner of a dispatcher whose target receives the results that DispatchRunnable2 delivers. */
public final class DispatchOwner {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public Object target;
    }
}
