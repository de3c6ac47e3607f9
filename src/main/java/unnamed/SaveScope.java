package unnamed;

/** The scope that a StateSaver saves within. */
public interface SaveScope {
}
