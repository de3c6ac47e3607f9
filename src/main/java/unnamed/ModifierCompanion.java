/*
 * The single stateless empty modifier, shared through the field x.
 */
package unnamed;

/** The empty modifier. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion x = new ModifierCompanion();
}
