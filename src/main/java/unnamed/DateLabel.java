package unnamed;

/** The label of a contact's date; name holds a custom label's text. */
public abstract class DateLabel {
    public final String name;

    public DateLabel(String name) {
        this.name = name;
    }
}
