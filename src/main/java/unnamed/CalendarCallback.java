package unnamed;

/** Where the calendar delete confirmation's answer goes: the promise that it resolves with true or false. */
public final class CalendarCallback {
    public final PromiseHandle promise;

    public CalendarCallback(PromiseHandle promise) {
        this.promise = promise;
    }
}
