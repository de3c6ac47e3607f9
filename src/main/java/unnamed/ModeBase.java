/*
 * Named spec with argument types whose run mode starts at DEFAULT and becomes MAIN after
 * useMainMode is called.
 */
package unnamed;

public abstract class ModeBase extends NamedSpec
{
    public RunMode mode;

    public ModeBase(final String name, final ArgType[] arguments) {
        super(name, arguments);
        name.getClass();
        this.mode = RunMode.DEFAULT;
    }

    public final void useMainMode() {
        this.mode = RunMode.MAIN;
    }
}
