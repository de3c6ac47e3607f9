/*
 * An event of type CheckError that holds one string value.
 */
package unnamed;

public final class CheckErrorEvent extends DocumentFileBase {
    public final String value;

    public CheckErrorEvent(String value) {
        super(EventType.CheckError);
        this.value = value;
    }
}
