package unnamed;

/** A row of a contact's data table. */
public abstract class ContactFieldRow {
}
