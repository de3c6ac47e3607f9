package unnamed;

/** An event that an observer receives. */
public final class Event {
}
