package unnamed;

/** A contact data row to update. */
public interface UpdatedFieldRow {
}
