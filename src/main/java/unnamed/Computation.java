package unnamed;

/** A piece of work that gives a value. */
public interface Computation {
    Object invoke();
}
