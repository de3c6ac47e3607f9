package unnamed;

/** Supplies spans; DefaultSpanProvider adds no members. */
public interface SpanProvider {
}
