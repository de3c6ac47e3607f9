package unnamed;

/** A date row to insert under a raw contact. */
public final class NewDateRow extends NewFieldRow {
    public final String rawContactId;
    public final Object date;
    public final Object label;

    public NewDateRow(String rawContactId, String date, DateLabel label) {
        this.rawContactId = rawContactId;
        this.date = date;
        this.label = label;
    }
}
