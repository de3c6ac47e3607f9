package unnamed;

/** Subscribes handlers to the events they handle. */
public interface Subscriber {
    void subscribe(Object handler);
}
