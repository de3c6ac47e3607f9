package unnamed;

/** An event that an observer receives; a transport event names the backend that sends it. */
public final class Event {
    public String backendName;
}
