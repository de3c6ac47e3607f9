package unnamed;

/** A function of no arguments. */
public interface tn4 {
    Object invoke();
}
