/*
 * A DateLabel built with the fixed text "birthday".
 */
package unnamed;

public final class BirthdayDateLabel extends DateLabel {
    public BirthdayDateLabel() {
        super("birthday");
    }
}
