/*
 * Defines the shared INTERNAL mode, named internal with allowZero false; the constructor forwards
 * both values to NamedMode.
 */
package unnamed;

public final class InternalMode extends NamedMode {
    public static final InternalMode INTERNAL = new InternalMode("internal", false);

    public InternalMode(String name, boolean allowZero) {
        super(name, allowZero);
    }
}
