package unnamed;

public final class TimeUtils {
    /** A contact date is "YYYY-MM-DD" or, without a year, "--MM-DD". */
    public static void validateDate(String date) {
        if (!date.matches("(\\d{4}|-)-\\d{2}-\\d{2}")) {
            throw new IllegalArgumentException("Invalid date: " + date);
        }
    }
}
