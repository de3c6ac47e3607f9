/*
 * Abstract base that passes null to BaseComponent and exposes a NO_FLAGS constant of 0.
 */
package unnamed;

public abstract class NoFlagsBase extends BaseComponent {

    public static final int NO_FLAGS = 0;

    protected NoFlagsBase() {
        super(null);
    }
}
