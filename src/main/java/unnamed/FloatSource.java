package unnamed;

/** Gives a float when invoked. */
public interface FloatSource {
    float invoke();
}
