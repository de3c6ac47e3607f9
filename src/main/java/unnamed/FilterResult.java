package unnamed;

/** What a filter passes on: the payload. */
public final class FilterResult {
    public final Object payload;

    private FilterResult(Object payload) {
        this.payload = payload;
    }

    public static FilterResult of(Object payload) {
        return new FilterResult(payload);
    }
}
