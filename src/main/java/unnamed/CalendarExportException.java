package unnamed;

/**
 * The calendar card can't be exported as an image.
 */
public final class CalendarExportException extends RuntimeException {
    public CalendarExportException(String message) {
        super(message);
    }
}
