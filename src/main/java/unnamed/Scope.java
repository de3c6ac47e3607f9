package unnamed;

/** The scope in which a value is computed or content is shown. */
public interface Scope {
}
