package unnamed;

/** A reflected declaration and the declaration that owns it (null for none). */
public interface Declaration {
    Declaration owner();
}
