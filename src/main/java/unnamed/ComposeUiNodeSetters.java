package unnamed;

/** The layout node's setters: measure policy, locals, compound hash and modifier. */
public final class ComposeUiNodeSetters {
    public static final Object r0 = new Object();
    public static final Object q0 = new Object();
    public static final Object s0 = new Object();
    public static final Object Z = new Object();
}
