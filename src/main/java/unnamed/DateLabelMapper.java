package unnamed;

public final class DateLabelMapper {
    /** The built-in kinds by name, no label for null, a custom label otherwise. */
    public static DateLabel toLabel(String label) {
        if (label == null) {
            return new EmptyDateLabel();
        }
        switch (label) {
            case "anniversary":
                return new AnniversaryDateLabel();
            case "birthday":
                return new BirthdayDateLabel();
            case "other":
                return new OtherDateLabel();
            default:
                return new CustomDateLabel(label);
        }
    }
}
