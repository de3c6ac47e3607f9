package unnamed;

/** The base of an adapter that declares nothing of its own (DefaultAdapter). */
public abstract class AbstractAdapter {
}
