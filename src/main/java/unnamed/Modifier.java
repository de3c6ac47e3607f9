package unnamed;

/** A modifier (Compose's modifier chain is not rebuilt here). */
public interface Modifier {
}
