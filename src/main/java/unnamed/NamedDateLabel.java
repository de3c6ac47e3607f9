package unnamed;

/** A label that the contacts provider names. */
public final class NamedDateLabel extends DateLabel {
    public NamedDateLabel(String name) {
        super(name);
    }
}
