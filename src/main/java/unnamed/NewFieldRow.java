package unnamed;

/** A contact data row to insert. */
public abstract class NewFieldRow {
}
