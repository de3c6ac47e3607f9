/*
 * A date label that passes null to its superclass.
 */
package unnamed;

/** No label. */
public final class EmptyDateLabel extends DateLabel {
    public EmptyDateLabel() {
        super(null);
    }
}
