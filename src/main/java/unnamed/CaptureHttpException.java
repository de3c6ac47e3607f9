package unnamed;

/** CaptureModule's name for the capture backend's non-2xx answer: one class with HttpStatusException. */
public final class CaptureHttpException extends HttpStatusException {
    public CaptureHttpException(int statusCode) {
        super(statusCode);
    }
}
