package unnamed;

/** A toggle's interaction state. */
public interface oh7 {
}
