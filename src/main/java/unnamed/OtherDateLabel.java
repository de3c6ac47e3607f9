/*
 * A DateLabel built with the string "other" and nothing else.
 */
package unnamed;

public final class OtherDateLabel extends DateLabel {
    public OtherDateLabel() {
        super("other");
    }
}
