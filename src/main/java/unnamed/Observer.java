package unnamed;

/** Receives events. */
public interface Observer {
    void onEvent(Event event);
}
