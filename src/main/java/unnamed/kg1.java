package unnamed;

/** CaptureModule's name for the capture backend's non-2xx answer: one class with HttpStatusException. */
public final class kg1 extends HttpStatusException {
    public kg1(int statusCode) {
        super(statusCode);
    }
}
