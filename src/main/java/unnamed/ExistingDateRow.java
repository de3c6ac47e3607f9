package unnamed;

/** A stored date row, by its id; also the row that updates it. */
public final class ExistingDateRow implements StoredFieldRow, UpdatedFieldRow {
    public final String id;
    public final Object date;
    public final Object label;

    public ExistingDateRow(String id, String date, DateLabel label) {
        this.id = id;
        this.date = date;
        this.label = label;
    }
}
