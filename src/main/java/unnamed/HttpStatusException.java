package unnamed;

/** A capture backend answer outside 2xx: its HTTP status code. */
public class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
