package unnamed;

/** A contact data row as stored. */
public interface StoredFieldRow {
}
