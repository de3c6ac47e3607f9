package unnamed;

/** A label the user typed. */
public final class CustomDateLabel extends DateLabel {
    public CustomDateLabel(String name) {
        super(name);
    }
}
