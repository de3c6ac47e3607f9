/*
 * A DateLabel whose label is always the string "anniversary".
 */
package unnamed;

public final class AnniversaryDateLabel extends DateLabel {
    public AnniversaryDateLabel() {
        super("anniversary");
    }
}
