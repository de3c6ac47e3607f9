/*
 * Holds one public constant fixed at zero; loading the class also looks up a class by name and
 * reduces the outcome to a local Boolean.
 */
package unnamed;

@SuppressWarnings(value = { "all" })
public abstract class ClassValueProbe {
    public static final int classValueState;

    static {
        classValueState = 0;
        // Probes whether java.lang.ClassValue is available; the result is not kept
        Object lookup;
        try {
            lookup = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            // Any Throwable from the lookup is wrapped rather than propagated, so a missing class
            // only turns the flag FALSE.
            lookup = new Failure(e);
        }

        if (!(lookup instanceof Failure)) {
            lookup = Boolean.TRUE;
        }

        Boolean useClassValue = (Boolean) (lookup instanceof Failure ? Boolean.FALSE : lookup);
    }
}
