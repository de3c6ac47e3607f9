package unnamed;

/** A body that gives a value when invoked. */
public interface Invokable {
    Object invoke();
}
