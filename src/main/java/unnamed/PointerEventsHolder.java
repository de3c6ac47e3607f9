package unnamed;

/** A view with a pointerEvents prop. */
public interface PointerEventsHolder {
    PointerEventsMode getPointerEvents();
}
