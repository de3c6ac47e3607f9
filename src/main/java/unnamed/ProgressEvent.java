/*
 * A Download-type event carrying one double progress value.
 */
package unnamed;

public final class ProgressEvent extends DocumentFileBase {
    public final double value;

    public ProgressEvent(double value) {
        super(EventType.Download);
        this.value = value;
    }
}
