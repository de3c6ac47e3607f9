package unnamed;

/** The input of an encoder. */
public interface Source {
}
