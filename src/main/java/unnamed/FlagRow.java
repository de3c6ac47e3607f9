package unnamed;

/** A contact row that holds an int flag. */
public final class FlagRow extends ContactFieldRow {
    public final int value;

    public FlagRow(int value) {
        this.value = value;
    }
}
